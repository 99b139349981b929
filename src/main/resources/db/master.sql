-- master database (SQL Server): tables the handlers read and write, and the rows the code needs.

CREATE TABLE sys_object_language_others (
    id INT IDENTITY(1,1) PRIMARY KEY,
    language_code NVARCHAR(20),
    function_id NVARCHAR(100),
    table_id NVARCHAR(100),
    object_id NVARCHAR(100),
    object_type NVARCHAR(50),
    language_value NVARCHAR(500)
);

CREATE TABLE sys_object_language_base (
    id INT IDENTITY(1,1) PRIMARY KEY,
    function_id NVARCHAR(100),
    table_id NVARCHAR(100),
    object_id NVARCHAR(100),
    object_type NVARCHAR(50),
    language_value NVARCHAR(500)
);

CREATE TABLE sys_object_language_menu (
    language_code NVARCHAR(20),
    menu_id NVARCHAR(50),
    language_value NVARCHAR(200)
);

CREATE TABLE sys_language_list (
    language_id INT IDENTITY(1,1) PRIMARY KEY,
    language_name NVARCHAR(100),
    language_code NVARCHAR(20),
    language_default NVARCHAR(10),
    language_value NVARCHAR(100)
);

CREATE TABLE sys_config (
    param_key NVARCHAR(50) PRIMARY KEY,
    param_value NVARCHAR(2000)
);

CREATE TABLE sys_user (
    user_id BIGINT PRIMARY KEY,
    username NVARCHAR(50),
    user_display NVARCHAR(100),
    site NVARCHAR(50),
    language_default NVARCHAR(20)
);

CREATE TABLE sys_role (
    role_id BIGINT PRIMARY KEY,
    role_name NVARCHAR(100)
);

CREATE TABLE sys_user_role (
    user_id BIGINT,
    role_id BIGINT
);

CREATE TABLE sys_menu (
    menu_id NVARCHAR(50) PRIMARY KEY,
    parent_id NVARCHAR(50),
    name NVARCHAR(100),
    url NVARCHAR(200)
);

CREATE TABLE favorite_functions (
    user_id BIGINT,
    function_id NVARCHAR(50)
);

CREATE TABLE grid_table_default (
    function_id NVARCHAR(100),
    table_id NVARCHAR(100),
    table_name NVARCHAR(200),
    column_prop NVARCHAR(100),
    column_label NVARCHAR(200),
    column_hidden BIT,
    column_image BIT,
    column_sortable BIT,
    column_width INT,
    format NVARCHAR(200),
    sort_lv INT,
    status BIT,
    fixed NVARCHAR(20),
    serial_number NVARCHAR(20),
    column_type NVARCHAR(50),
    align NVARCHAR(20),
    header_align NVARCHAR(20)
);

CREATE TABLE grid_table_user (
    user_id NVARCHAR(50),
    function_id NVARCHAR(100),
    table_id NVARCHAR(100),
    table_name NVARCHAR(200),
    column_prop NVARCHAR(100),
    column_label NVARCHAR(200),
    column_hidden BIT,
    column_image BIT,
    column_sortable BIT,
    column_width INT,
    format NVARCHAR(200),
    sort_lv INT,
    status BIT,
    fixed NVARCHAR(20),
    serial_number NVARCHAR(20),
    column_type NVARCHAR(50),
    align NVARCHAR(20),
    header_align NVARCHAR(20)
);

CREATE TABLE tbl_base_data (
    id INT IDENTITY(1,1) PRIMARY KEY,
    site NVARCHAR(50),
    type NVARCHAR(100),
    second_type NVARCHAR(100),
    base_data NVARCHAR(200),
    base_desc NVARCHAR(500),
    status NVARCHAR(20),
    sort_no INT,
    remark NVARCHAR(500)
);

CREATE TABLE customer_report_header (
    id INT IDENTITY(1,1) PRIMARY KEY,
    site NVARCHAR(50),
    report_id NVARCHAR(50),
    report_name NVARCHAR(200),
    report_type NVARCHAR(100),
    report_sql NVARCHAR(4000),
    report_remark NVARCHAR(500),
    report_status NVARCHAR(20),
    sort_no INT,
    created_by NVARCHAR(50),
    created_date DATETIME,
    updated_by NVARCHAR(50),
    updated_date DATETIME
);

CREATE TABLE customer_report_search_column (
    id INT IDENTITY(1,1) PRIMARY KEY,
    site NVARCHAR(50),
    report_id NVARCHAR(50),
    column_field NVARCHAR(100),
    column_name NVARCHAR(200),
    column_default_value NVARCHAR(500),
    column_type NVARCHAR(50),
    column_remark NVARCHAR(500),
    sort_no INT,
    created_by NVARCHAR(50),
    created_date DATETIME,
    updated_by NVARCHAR(50),
    updated_date DATETIME
);

CREATE TABLE customer_report_column (
    id INT IDENTITY(1,1) PRIMARY KEY,
    site NVARCHAR(50),
    report_id NVARCHAR(50),
    column_prop NVARCHAR(100),
    column_label NVARCHAR(200),
    header_align NVARCHAR(20),
    align NVARCHAR(20),
    column_attr NVARCHAR(50),
    sort_lv INT
);

CREATE TABLE customer_report_role (
    id INT IDENTITY(1,1) PRIMARY KEY,
    site NVARCHAR(50),
    role_id BIGINT,
    report_id NVARCHAR(50),
    created_by NVARCHAR(50),
    created_date DATETIME
);

CREATE TABLE Site (
    siteid NVARCHAR(50) PRIMARY KEY,
    sitename NVARCHAR(200),
    active NVARCHAR(10)
);

CREATE TABLE AccessSite (
    userid NVARCHAR(50),
    site NVARCHAR(50)
);

CREATE TABLE SpecialSecurityList (
    itemno NVARCHAR(50) PRIMARY KEY,
    securitydesc NVARCHAR(200),
    module NVARCHAR(100),
    itemvalue NVARCHAR(50)
);

CREATE TABLE SpecialSecurity (
    userid NVARCHAR(50),
    itemno NVARCHAR(50),
    itemvalue NVARCHAR(50),
    PRIMARY KEY (userid, itemno)
);

CREATE TABLE chooselist (
    tagno FLOAT PRIMARY KEY,
    description NVARCHAR(200),
    sqlcode NVARCHAR(4000),
    caption1 NVARCHAR(100),
    caption2 NVARCHAR(100),
    caption3 NVARCHAR(100),
    caption4 NVARCHAR(100),
    fieldname1 NVARCHAR(100),
    fieldname2 NVARCHAR(100)
);

INSERT INTO sys_config (param_key, param_value) VALUES ('multiLanguage', 'Y');

INSERT INTO sys_object_language_others (language_code, function_id, table_id, object_id, object_type, language_value) VALUES
    ('cn', '', '', '200000', 'msg', N'操作成功'),
    ('cn', '', '', '200084', 'msg', N'更新成功'),
    ('cn', '', '', '200125', 'msg', N'保存成功'),
    ('cn', '', '', '200151', 'msg', N'报表SQL为空，无法生成查询条件'),
    ('cn', '', '', '200152', 'msg', N'报表SQL中没有查询条件'),
    ('cn', '', '', '200153', 'msg', N'报表已授权给角色，不能删除');
