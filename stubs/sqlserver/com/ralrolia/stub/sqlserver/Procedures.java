/*
 * STAND-IN FOR SQL SERVER: the stored procedures that the code calls with EXEC, written in Java
 * from their callers and registered in H2 by SqlServerStubDriver.
 *
 * master:
 *   getCustomerReportId(site, serialType, currentDate): one row, serial_no = serialType + currentDate
 *   + the next 3-digit number among customer_report_header.report_id with that prefix, at any site
 *   (the code finds a report by its id alone).
 * slave2 (per-chip partition tables, made by other systems; the columns read here):
 *   <x>_wafer(tid, wafer_id), <x>_business(tid, roll_no, resource_id, bind_time),
 *   <x>_relation(tid, epc, als_header_id) with als_header_id = als_csv_header_hist.id.
 *   refreshWaferIdBindNums(waferId): bind_nums of the wafer's tid_wafer_table_hist rows = the number
 *   of its TIDs in table_name that have a row in the matching _business table.
 *   getTidBindBusinessData and getTidWaferAndBindInfoWithAlsInfo: always one row, null where nothing
 *   matches or a table does not exist.
 */
package com.ralrolia.stub.sqlserver;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.h2.tools.SimpleResultSet;

public class Procedures {
    private static final String[] BIND_COLUMNS = {"rollNo", "waferId", "resourceId", "bindTime"};
    private static final String[] ALS_COLUMNS = {"rollNo", "waferId", "resourceId", "epc", "bindTime", "orgId",
            "retailerName", "ordSeq", "salesOrderNumber", "ticketCenterId", "deviceBrand", "deviceType",
            "controllerHostName", "productionDate", "deviceControllerSoftwareVersion"};

    public static ResultSet getCustomerReportId(Connection connection, String site, String serialType, String currentDate)
            throws SQLException {
        String prefix = serialType + currentDate;
        Map<String, Object> last = firstRow(connection, "SELECT MAX(report_id) AS report_id FROM customer_report_header"
                + " WHERE report_id LIKE ?", prefix + "%");
        Object lastId = last.get("report_id");
        int next = lastId == null ? 1 : Integer.parseInt(lastId.toString().substring(prefix.length())) + 1;
        SimpleResultSet result = new SimpleResultSet();
        result.addColumn("serial_no", Types.VARCHAR, 50, 0);
        result.addRow(prefix + String.format("%03d", next));
        return result;
    }

    public static void refreshWaferIdBindNums(Connection connection, String waferId) throws SQLException {
        List<Object> tables = new ArrayList<>();
        try (PreparedStatement statement = connection.prepareStatement(
                "SELECT DISTINCT table_name FROM tid_wafer_table_hist WHERE wafer_id = ?")) {
            statement.setString(1, waferId);
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    tables.add(rs.getString(1));
                }
            }
        }
        for (Object table : tables) {
            String waferTable = String.valueOf(table);
            String businessTable = waferTable.replace("wafer", "business");
            Object bindNums = exists(connection, waferTable) && exists(connection, businessTable)
                    ? firstRow(connection, "SELECT COUNT(DISTINCT w.tid) AS bind_nums FROM " + quote(waferTable) + " w"
                    + " WHERE w.wafer_id = ? AND EXISTS (SELECT 1 FROM " + quote(businessTable) + " b WHERE b.tid = w.tid)",
                    waferId).get("bind_nums") : 0;
            try (PreparedStatement update = connection.prepareStatement(
                    "UPDATE tid_wafer_table_hist SET bind_nums = ? WHERE wafer_id = ? AND table_name = ?")) {
                update.setObject(1, bindNums);
                update.setString(2, waferId);
                update.setString(3, waferTable);
                update.executeUpdate();
            }
        }
    }

    public static ResultSet getTidBindBusinessData(Connection connection, String tid, String waferTable,
            String businessTable) throws SQLException {
        return oneRow(BIND_COLUMNS, bindRow(connection, tid, waferTable, businessTable));
    }

    public static ResultSet getTidWaferAndBindInfoWithAlsInfo(Connection connection, String tid, String waferTable,
            String businessTable, String relationTable) throws SQLException {
        Map<String, Object> row = bindRow(connection, tid, waferTable, businessTable);
        row.putAll(tidRow(connection, relationTable, "epc, als_header_id", tid));
        if (row.get("als_header_id") != null) {
            row.putAll(firstRow(connection, "SELECT org_id AS orgId, retailer_name AS retailerName, ord_seq AS ordSeq,"
                    + " sales_order_number AS salesOrderNumber, ticket_center_id AS ticketCenterId,"
                    + " device_brand AS deviceBrand, device_type AS deviceType, controller_host_name AS controllerHostName,"
                    + " production_date AS productionDate,"
                    + " device_controller_software_version AS deviceControllerSoftwareVersion"
                    + " FROM als_csv_header_hist WHERE id = ?", row.get("als_header_id")));
        }
        return oneRow(ALS_COLUMNS, row);
    }

    /** The TID's wafer and its binding, from the wafer and business partition tables. */
    private static Map<String, Object> bindRow(Connection connection, String tid, String waferTable, String businessTable)
            throws SQLException {
        Map<String, Object> row = new HashMap<>(tidRow(connection, waferTable, "wafer_id AS waferId", tid));
        row.putAll(tidRow(connection, businessTable,
                "roll_no AS rollNo, resource_id AS resourceId, bind_time AS bindTime", tid));
        return row;
    }

    /** The first row of a partition table for the TID, or nothing when the table does not exist. */
    private static Map<String, Object> tidRow(Connection connection, String table, String columns, String tid)
            throws SQLException {
        if (!exists(connection, table)) {
            return Map.of();
        }
        return firstRow(connection, "SELECT TOP 1 " + columns + " FROM " + quote(table) + " WHERE tid = ?", tid);
    }

    private static boolean exists(Connection connection, String table) throws SQLException {
        return !firstRow(connection, "SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE UPPER(TABLE_NAME) = UPPER(?)",
                table).isEmpty();
    }

    private static Map<String, Object> firstRow(Connection connection, String sql, Object... params) throws SQLException {
        Map<String, Object> row = new HashMap<>();
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                statement.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = statement.executeQuery()) {
                ResultSetMetaData metaData = rs.getMetaData();
                if (rs.next()) {
                    for (int i = 1; i <= metaData.getColumnCount(); i++) {
                        row.put(metaData.getColumnLabel(i), rs.getObject(i));
                    }
                }
            }
        }
        return row;
    }

    private static ResultSet oneRow(String[] columns, Map<String, Object> row) {
        SimpleResultSet result = new SimpleResultSet();
        Object[] values = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            result.addColumn(columns[i], Types.VARCHAR, 200, 0);
            values[i] = row.get(columns[i]) == null ? null : String.valueOf(row.get(columns[i]));
        }
        result.addRow(values);
        return result;
    }

    private static String quote(String table) {
        return "\"" + table.replace("\"", "\"\"") + "\"";
    }
}
