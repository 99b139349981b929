-- slave2 database (SQL Server): ALS and CMCH report tables.
-- The per-chip partition tables <x>_wafer, <x>_business and <x>_relation are made by other systems.

CREATE TABLE als_csv_header_hist (
    id INT IDENTITY(1,1) PRIMARY KEY,
    file_id INT,
    file_name NVARCHAR(200),
    table_name NVARCHAR(100),
    production_date DATETIME,
    sales_order_number NVARCHAR(50),
    ord_seq NVARCHAR(50),
    bat_seq NVARCHAR(50),
    gtin NVARCHAR(50),
    org_id NVARCHAR(50),
    retailer_name NVARCHAR(200),
    epc_lock NVARCHAR(20),
    kill_pwd_lock NVARCHAR(20),
    access_pwd_lock NVARCHAR(20),
    user_mem_lock NVARCHAR(20),
    tid_lock NVARCHAR(20),
    print_job_id NVARCHAR(50),
    ticket_center_id NVARCHAR(50),
    device_brand NVARCHAR(100),
    device_type NVARCHAR(100),
    device_internal_name NVARCHAR(100),
    device_serial_number NVARCHAR(100),
    device_controller_software_version NVARCHAR(100),
    controller_host_name NVARCHAR(100),
    controller_user_name NVARCHAR(100),
    sync_flag NVARCHAR(10),
    lasted_date DATETIME,
    created_date DATETIME,
    updated_date DATETIME
);

-- A detail table that als_csv_header_hist.table_name can name.
CREATE TABLE als_csv_tid_info (
    id INT IDENTITY(1,1) PRIMARY KEY,
    als_header_id INT,
    tid NVARCHAR(50),
    epc NVARCHAR(50),
    user_data NVARCHAR(200),
    access_pwd NVARCHAR(50),
    kill_pwd NVARCHAR(50),
    wafer_id NVARCHAR(50),
    roll_id INT
);

CREATE TABLE tid_bind_roll (
    id INT IDENTITY(1,1) PRIMARY KEY,
    roll_no NVARCHAR(50),
    resource_id NVARCHAR(50),
    binded_time DATETIME
);

CREATE TABLE tid_wafer_table_hist (
    id INT IDENTITY(1,1) PRIMARY KEY,
    site NVARCHAR(50),
    wafer_id NVARCHAR(50),
    file_name NVARCHAR(200),
    wafer_manufacturer NVARCHAR(100),
    wafer_type NVARCHAR(100),
    first_part NVARCHAR(50),
    second_part NVARCHAR(50),
    third_part NVARCHAR(50),
    count_nums INT,
    table_name NVARCHAR(100),
    status NVARCHAR(20),
    remark NVARCHAR(500),
    created_by NVARCHAR(50),
    created_date DATETIME,
    updated_by NVARCHAR(50),
    updated_date DATETIME,
    bind_nums INT
);

CREATE TABLE partition_table_rules (
    id INT IDENTITY(1,1) PRIMARY KEY,
    chip_vendor_device_no NVARCHAR(50),
    char_length INT,
    part_first_start INT NOT NULL DEFAULT 0,
    part_first_lens INT NOT NULL DEFAULT 0,
    diff_type NVARCHAR(50),
    part_second_start INT NOT NULL DEFAULT 0,
    part_second_lens INT NOT NULL DEFAULT 0,
    part_third_start INT NOT NULL DEFAULT 0,
    part_third_lens INT NOT NULL DEFAULT 0,
    remark NVARCHAR(500)
);
