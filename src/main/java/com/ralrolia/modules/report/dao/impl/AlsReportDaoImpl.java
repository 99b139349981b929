/*
 * Reads header rows from als_csv_header_hist and, for the report queries, joins them to a detail
 * table whose name the caller passes in and to tid_bind_roll. Every method builds its SQL text in
 * a StringBuilder, adding a condition and its named parameter only for filter arguments that are
 * supplied, then runs it through the one injected NamedParameterJdbcTemplate and maps rows by
 * column name with BeanPropertyRowMapper. Count methods repeat the joins and filters of their
 * report partners, so a total and its pages describe the same rows. Any passed-in table name goes
 * through quoteTableName before it is concatenated.
 */
package com.ralrolia.modules.report.dao.impl;

import com.ralrolia.modules.report.dao.AlsReportDao;
import com.ralrolia.modules.report.data.AlsCsvFileHeader;
import com.ralrolia.modules.report.data.AlsCsvTidReportInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * Each query builds its own StringBuilder and parameter map, so concurrent calls share nothing but
 * the injected template.
 */
@Repository
public class AlsReportDaoImpl implements AlsReportDao {

	/**
	 * Binds each :name placeholder in the SQL text from the paramMap of the call; a placeholder
	 * with no map entry makes the call fail, so every appended condition must be paired with its
	 * put.
	 */
	@Autowired
	private NamedParameterJdbcTemplate parameterJdbcTemplate;

	/**
	 * Lists every header row matching the supplied filters, in whatever order the database
	 * returns, since no ORDER BY is added. With no filter supplied, every row of
	 * als_csv_header_hist comes back; no match gives an empty list rather than null.
	 */
	@Override
	public List<AlsCsvFileHeader> getAlsCsvFileHeaderByCon(String orgId, String retailerName, String ordSeq,
			String salesOrderNumber, String gtin, Date startProductionDate, Date endProductionDate) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		sql.append("SELECT id, production_date, sales_order_number, ord_seq, bat_seq, gtin, org_id, table_name,");
		sql.append(" epc_lock, kill_pwd_lock, access_pwd_lock, user_mem_lock, tid_lock, print_job_id, ticket_center_id, device_brand,");
		sql.append(" device_type, device_internal_name, device_serial_number, device_controller_software_version, controller_host_name, controller_user_name");
		sql.append(" FROM als_csv_header_hist");
		// The always-true condition lets each optional filter below begin with AND, whether or not
		// an earlier filter was added.
		sql.append(" WHERE 1 = 1");
		// A filter applies only when its argument is neither null nor empty; a string of spaces
		// still counts as supplied and is compared literally.
		if (null != orgId && !"".equals(orgId)) {
			sql.append(" AND org_id = :orgId");
			paramMap.put("orgId", orgId);
		}
		if (null != retailerName && !"".equals(retailerName)) {
			sql.append(" AND retailer_name LIKE :retailerName");
			// retailer_name is matched as a substring: for Mart the bound pattern is %Mart%, so
			// any name containing it matches. A % or _ inside the argument keeps its LIKE wildcard
			// meaning.
			paramMap.put("retailerName", "%" + retailerName + "%");
		}
		if (null != ordSeq && !"".equals(ordSeq)) {
			sql.append(" AND ord_seq = :ordSeq");
			paramMap.put("ordSeq", ordSeq);
		}
		if (null != salesOrderNumber && !"".equals(salesOrderNumber)) {
			sql.append(" AND sales_order_number = :salesOrderNumber");
			paramMap.put("salesOrderNumber", salesOrderNumber);
		}
		if (null != gtin && !"".equals(gtin)) {
			sql.append(" AND gtin = :gtin");
			paramMap.put("gtin", gtin);
		}
		// Both date bounds are inclusive and either may be given alone for an open-ended range; a
		// start after the end yields no rows. If production_date holds times, an end Date at
		// midnight leaves out rows from later that day.
		if (null != startProductionDate) {
			sql.append(" AND production_date >= :startProductionDate");
			paramMap.put("startProductionDate", startProductionDate);
		}
		if (null != endProductionDate) {
			sql.append(" AND production_date <= :endProductionDate");
			paramMap.put("endProductionDate", endProductionDate);
		}
		// BeanPropertyRowMapper fills properties by column name, so a snake_case column such as
		// sales_order_number goes to a camelCase property such as salesOrderNumber.
		return this.parameterJdbcTemplate.query(sql.toString(), paramMap,
				new BeanPropertyRowMapper<>(AlsCsvFileHeader.class));
	}

	/**
	 * Returns the detail rows that belong to one header, each carrying that header's columns, with
	 * tid and epc narrowing the result to exact matches.
	 */
	@Override
	public List<AlsCsvTidReportInfo> getAlsTidInfoReport(int headerId, String tableName, String tid, String epc,
			int pageIndex, int pageSize) {
		// The table name has to be concatenated into the SQL text because a named parameter
		// carries only a value, not an identifier; quoting first makes each dotted part one
		// bracketed identifier.
		tableName = quoteTableName(tableName);
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		sql.append("SELECT ach.production_date, ach.sales_order_number, ach.ord_seq, ach.bat_seq, ach.gtin,");
		sql.append(" ach.org_id, ach.epc_lock, ach.kill_pwd_lock, ach.access_pwd_lock, ach.user_mem_lock,");
		sql.append(" ach.tid_lock, ach.print_job_id, ach.ticket_center_id, ach.device_brand, ach.device_type,");
		sql.append(" ach.device_internal_name, ach.device_serial_number, ach.device_controller_software_version, ach.controller_host_name, ach.controller_user_name,");
		sql.append(" ati.access_pwd, ati.tid, ati.epc, ati.kill_pwd, ati.user_data,");
		sql.append(" retailer_name,");
		sql.append(" ati.wafer_id, tbr.roll_no, tbr.resource_id, tbr.binded_time");
		sql.append(" FROM als_csv_header_hist ach");
		// Because the WHERE clause also requires ati.als_header_id = ach.id, a header with no
		// detail rows yields no row at all, not one row with empty detail columns.
		sql.append(" LEFT JOIN " + tableName + " ati ON ati.als_header_id = ach.id");
		// This join stays outer: a detail row whose roll_id finds no tid_bind_roll row is still
		// returned, with roll_no, resource_id and binded_time null.
		sql.append(" LEFT JOIN tid_bind_roll tbr ON tbr.id = ati.roll_id");
		sql.append(" WHERE ach.id = :headerId AND ati.als_header_id = ach.id");
		// tid and epc are exact matches on the detail table; giving both requires a row to match
		// both.
		if (null != tid && !"".equals(tid)) {
			sql.append(" AND ati.tid = :tid");
			paramMap.put("tid", tid);
		}
		if (null != epc && !"".equals(epc)) {
			sql.append(" AND ati.epc = :epc");
			paramMap.put("epc", epc);
		}
		// headerId is always bound because the WHERE clause always references it; putting it after
		// the optional filters is harmless, since the map is looked up by name.
		paramMap.put("headerId", headerId);
		return this.parameterJdbcTemplate.query(sql.toString(), paramMap,
				new BeanPropertyRowMapper<>(AlsCsvTidReportInfo.class));
	}

	/**
	 * Counts the rows getAlsTidInfoReport returns for the same headerId, table, tid and epc, using
	 * the same joins and filters so the two agree.
	 */
	@Override
	public Integer countAlsTidReport(int headerId, String tableName, String tid, String epc) {
		tableName = quoteTableName(tableName);
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		// COUNT(1) counts joined rows, not headers, so it equals the number of detail rows the
		// report query would return.
		sql.append("SELECT COUNT(1)");
		sql.append(" FROM als_csv_header_hist ach");
		sql.append(" LEFT JOIN " + tableName + " ati ON ati.als_header_id = ach.id");
		sql.append(" LEFT JOIN tid_bind_roll tbr ON tbr.id = ati.roll_id");
		sql.append(" WHERE ach.id = :headerId AND ati.als_header_id = ach.id");
		if (null != tid && !"".equals(tid)) {
			sql.append(" AND ati.tid = :tid");
			paramMap.put("tid", tid);
		}
		if (null != epc && !"".equals(epc)) {
			sql.append(" AND ati.epc = :epc");
			paramMap.put("epc", epc);
		}
		paramMap.put("headerId", headerId);
		// A COUNT without GROUP BY always yields exactly one row, so queryForObject never meets an
		// empty or multi-row result here.
		return this.parameterJdbcTemplate.queryForObject(sql.toString(), paramMap, Integer.class);
	}

	/**
	 * Uses the same filters as the list lookup but returns only the matching header with the
	 * lowest id, or null when nothing matches.
	 */
	@Override
	public AlsCsvFileHeader getOneAlsCsvFileHeaderByCon(String orgId, String retailerName, String ordSeq,
			String salesOrderNumber, String gtin, Date startProductionDate, Date endProductionDate) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		// TOP 1 with the trailing ORDER BY id makes the server return the lowest-id match; without
		// the ORDER BY, which row TOP picks would be unspecified.
		sql.append(
				"SELECT TOP 1 id, production_date, sales_order_number, ord_seq, bat_seq, gtin, org_id, table_name,");
		sql.append(" epc_lock, kill_pwd_lock, access_pwd_lock, user_mem_lock, tid_lock, print_job_id, ticket_center_id, device_brand,");
		sql.append(" device_type, device_internal_name, device_serial_number, device_controller_software_version, controller_host_name, controller_user_name");
		sql.append(" FROM als_csv_header_hist");
		sql.append(" WHERE 1 = 1");
		if (null != orgId && !"".equals(orgId)) {
			sql.append(" AND org_id = :orgId");
			paramMap.put("orgId", orgId);
		}
		if (null != retailerName && !"".equals(retailerName)) {
			sql.append(" AND retailer_name LIKE :retailerName");
			paramMap.put("retailerName", "%" + retailerName + "%");
		}
		if (null != ordSeq && !"".equals(ordSeq)) {
			sql.append(" AND ord_seq = :ordSeq");
			paramMap.put("ordSeq", ordSeq);
		}
		if (null != salesOrderNumber && !"".equals(salesOrderNumber)) {
			sql.append(" AND sales_order_number = :salesOrderNumber");
			paramMap.put("salesOrderNumber", salesOrderNumber);
		}
		if (null != gtin && !"".equals(gtin)) {
			sql.append(" AND gtin = :gtin");
			paramMap.put("gtin", gtin);
		}
		if (null != startProductionDate) {
			sql.append(" AND production_date >= :startProductionDate");
			paramMap.put("startProductionDate", startProductionDate);
		}
		if (null != endProductionDate) {
			sql.append(" AND production_date <= :endProductionDate");
			paramMap.put("endProductionDate", endProductionDate);
		}
		sql.append(" ORDER BY id");
		List<AlsCsvFileHeader> resultList = this.parameterJdbcTemplate.query(sql.toString(), paramMap,
				new BeanPropertyRowMapper<>(AlsCsvFileHeader.class));
		// TOP 1 leaves zero or one element in the list; an empty list becomes a null return, which
		// callers have to check.
		if (resultList.size() != 0 && !resultList.isEmpty()) {
			return resultList.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Returns one page of detail rows across every header matching the header filters, with tid
	 * and epc as exact filters on the detail table. No header id is fixed, so a page can span
	 * several headers that all point into the same table.
	 */
	@Override
	public List<AlsCsvTidReportInfo> getAlsTidInfoReportWithPage(String orgId, String retailerName, String ordSeq,
			String salesOrderNumber, String gtin, Date startProductionDate, Date endProductionDate, String tableName,
			String tid, String epc, int pageIndex, int pageSize) {
		tableName = quoteTableName(tableName);
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		sql.append("SELECT ach.production_date, ach.sales_order_number, ach.ord_seq, ach.bat_seq, ach.gtin,");
		sql.append(" ach.org_id, ach.epc_lock, ach.kill_pwd_lock, ach.access_pwd_lock, ach.user_mem_lock,");
		sql.append(" ach.tid_lock, ach.print_job_id, ach.ticket_center_id, ach.device_brand, ach.device_type,");
		sql.append(" ach.device_internal_name, ach.device_serial_number, ach.device_controller_software_version, ach.controller_host_name, ach.controller_user_name,");
		sql.append(" ati.access_pwd, ati.tid, ati.epc, ati.kill_pwd, ati.user_data,");
		sql.append(" retailer_name,");
		// The alias makes BeanPropertyRowMapper fill a property named bindTime instead of
		// bindedTime.
		sql.append(" ati.wafer_id, tbr.roll_no, tbr.resource_id, tbr.binded_time AS bindTime");
		sql.append(" FROM als_csv_header_hist ach");
		sql.append(" LEFT JOIN " + tableName + " ati ON ati.als_header_id = ach.id");
		sql.append(" LEFT JOIN tid_bind_roll tbr ON tbr.id = ati.roll_id");
		// Requiring a matching detail row keeps headers without detail rows out of both the page
		// and its matching count.
		sql.append(" WHERE ati.als_header_id = ach.id");
		if (null != orgId && !"".equals(orgId)) {
			sql.append(" AND ach.org_id = :orgId");
			paramMap.put("orgId", orgId);
		}
		if (null != retailerName && !"".equals(retailerName)) {
			sql.append(" AND ach.retailer_name LIKE :retailerName");
			paramMap.put("retailerName", retailerName);
		}
		if (null != ordSeq && !"".equals(ordSeq)) {
			sql.append(" AND ach.ord_seq = :ordSeq");
			paramMap.put("ordSeq", ordSeq);
		}
		if (null != salesOrderNumber && !"".equals(salesOrderNumber)) {
			sql.append(" AND ach.sales_order_number = :salesOrderNumber");
			paramMap.put("salesOrderNumber", salesOrderNumber);
		}
		if (null != gtin && !"".equals(gtin)) {
			sql.append(" AND ach.gtin = :gtin");
			paramMap.put("gtin", gtin);
		}
		if (null != startProductionDate) {
			sql.append(" AND ach.production_date >= :startProductionDate");
			paramMap.put("startProductionDate", startProductionDate);
		}
		if (null != endProductionDate) {
			sql.append(" AND ach.production_date <= :endProductionDate");
			paramMap.put("endProductionDate", endProductionDate);
		}
		if (null != tid && !"".equals(tid)) {
			sql.append(" AND ati.tid = :tid");
			paramMap.put("tid", tid);
		}
		if (null != epc && !"".equals(epc)) {
			sql.append(" AND ati.epc = :epc");
			paramMap.put("epc", epc);
		}
		// SQL Server accepts OFFSET/FETCH only after an ORDER BY. Keep this line before the paging
		// clause. The TID makes the order unique, so pages neither repeat nor skip rows.
		sql.append(" ORDER BY ach.id ASC, ati.tid ASC");
		// pageIndex counts from 1: pageIndex 3 with pageSize 20 skips (3 - 1) * 20 = 40 rows and
		// returns rows 41 to 60. Both values are ints, so concatenating them cannot change the
		// statement's shape. pageIndex below 1 gives a negative OFFSET and pageSize below 1 an
		// invalid FETCH count, which SQL Server rejects, and a product past Integer.MAX_VALUE
		// wraps to a wrong offset.
		sql.append(" OFFSET " + ((pageIndex - 1) * pageSize) + " ROWS FETCH NEXT " + pageSize + " ROWS ONLY");
		return this.parameterJdbcTemplate.query(sql.toString(), paramMap,
				new BeanPropertyRowMapper<>(AlsCsvTidReportInfo.class));
	}

	/**
	 * Same filters as the paged query, ordered by header id, but returns every matching row. The export
	 * result grows with the data and has no page limit.
	 */
	@Override
	public List<AlsCsvTidReportInfo> getAlsTidInfoReportWithExport(String orgId, String retailerName, String ordSeq,
			String salesOrderNumber, String gtin, Date startProductionDate, Date endProductionDate, String tableName,
			String tid, String epc) {
		tableName = quoteTableName(tableName);
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		sql.append("SELECT ach.production_date, ach.sales_order_number, ach.ord_seq, ach.bat_seq, ach.gtin,");
		sql.append(" ach.org_id, ach.epc_lock, ach.kill_pwd_lock, ach.access_pwd_lock, ach.user_mem_lock,");
		sql.append(" ach.tid_lock, ach.print_job_id, ach.ticket_center_id, ach.device_brand, ach.device_type,");
		sql.append(" ach.device_internal_name, ach.device_serial_number, ach.device_controller_software_version, ach.controller_host_name, ach.controller_user_name,");
		sql.append(" ati.access_pwd, ati.tid, ati.epc, ati.kill_pwd, ati.user_data,");
		sql.append(" retailer_name,");
		sql.append(" ati.wafer_id, tbr.roll_no, tbr.resource_id, tbr.binded_time");
		sql.append(" FROM als_csv_header_hist ach");
		sql.append(" LEFT JOIN " + tableName + " ati ON ati.als_header_id = ach.id");
		sql.append(" LEFT JOIN tid_bind_roll tbr ON tbr.id = ati.roll_id");
		sql.append(" WHERE ati.als_header_id = ach.id");
		if (null != orgId && !"".equals(orgId)) {
			sql.append(" AND ach.org_id = :orgId");
			paramMap.put("orgId", orgId);
		}
		if (null != retailerName && !"".equals(retailerName)) {
			sql.append(" AND ach.retailer_name LIKE :retailerName");
			paramMap.put("retailerName", retailerName);
		}
		if (null != ordSeq && !"".equals(ordSeq)) {
			sql.append(" AND ach.ord_seq = :ordSeq");
			paramMap.put("ordSeq", ordSeq);
		}
		if (null != salesOrderNumber && !"".equals(salesOrderNumber)) {
			sql.append(" AND ach.sales_order_number = :salesOrderNumber");
			paramMap.put("salesOrderNumber", salesOrderNumber);
		}
		if (null != gtin && !"".equals(gtin)) {
			sql.append(" AND ach.gtin = :gtin");
			paramMap.put("gtin", gtin);
		}
		if (null != startProductionDate) {
			sql.append(" AND ach.production_date >= :startProductionDate");
			paramMap.put("startProductionDate", startProductionDate);
		}
		if (null != endProductionDate) {
			sql.append(" AND ach.production_date <= :endProductionDate");
			paramMap.put("endProductionDate", endProductionDate);
		}
		if (null != tid && !"".equals(tid)) {
			sql.append(" AND ati.tid = :tid");
			paramMap.put("tid", tid);
		}
		if (null != epc && !"".equals(epc)) {
			sql.append(" AND ati.epc = :epc");
			paramMap.put("epc", epc);
		}
		// Only the header id orders the result, so rows within one header come back in whatever
		// order the server picks and may differ between two exports of the same data.
		sql.append(" ORDER BY ach.id ASC");
		return this.parameterJdbcTemplate.query(sql.toString(), paramMap,
				new BeanPropertyRowMapper<>(AlsCsvTidReportInfo.class));
	}

	/**
	 * Gives the total for getAlsTidInfoReportWithPage with the same arguments minus paging. Its
	 * joins and filters match that query clause for clause, so a change to one must be made to the
	 * other or the total will disagree with the pages.
	 */
	@Override
	public Integer countAlsTidReportWithPage(String orgId, String retailerName, String ordSeq,
			String salesOrderNumber, String gtin, Date startProductionDate, Date endProductionDate, String tableName,
			String tid, String epc) {
		tableName = quoteTableName(tableName);
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		sql.append("SELECT COUNT(1)");
		sql.append(" FROM als_csv_header_hist ach");
		sql.append(" LEFT JOIN " + tableName + " ati ON ati.als_header_id = ach.id");
		sql.append(" LEFT JOIN tid_bind_roll tbr ON tbr.id = ati.roll_id");
		sql.append(" WHERE ati.als_header_id = ach.id");
		if (null != orgId && !"".equals(orgId)) {
			sql.append(" AND ach.org_id = :orgId");
			paramMap.put("orgId", orgId);
		}
		if (null != retailerName && !"".equals(retailerName)) {
			sql.append(" AND ach.retailer_name LIKE :retailerName");
			paramMap.put("retailerName", retailerName);
		}
		if (null != ordSeq && !"".equals(ordSeq)) {
			sql.append(" AND ach.ord_seq = :ordSeq");
			paramMap.put("ordSeq", ordSeq);
		}
		if (null != salesOrderNumber && !"".equals(salesOrderNumber)) {
			sql.append(" AND ach.sales_order_number = :salesOrderNumber");
			paramMap.put("salesOrderNumber", salesOrderNumber);
		}
		if (null != gtin && !"".equals(gtin)) {
			sql.append(" AND ach.gtin = :gtin");
			paramMap.put("gtin", gtin);
		}
		if (null != startProductionDate) {
			sql.append(" AND ach.production_date >= :startProductionDate");
			paramMap.put("startProductionDate", startProductionDate);
		}
		if (null != endProductionDate) {
			sql.append(" AND ach.production_date <= :endProductionDate");
			paramMap.put("endProductionDate", endProductionDate);
		}
		if (null != tid && !"".equals(tid)) {
			sql.append(" AND ati.tid = :tid");
			paramMap.put("tid", tid);
		}
		if (null != epc && !"".equals(epc)) {
			sql.append(" AND ati.epc = :epc");
			paramMap.put("epc", epc);
		}
	    // The caller derives the page count by dividing this total by pageSize and rounding up: 41
	    // rows at pageSize 20 make 3 pages.
	    return this.parameterJdbcTemplate.queryForObject(sql.toString(),
				paramMap, Integer.class);
	}

	/**
	 * Same single-header lookup as the seven-filter version, plus exact-match filters on
	 * ticket_center_id, device_brand, device_type, controller_host_name and controller_user_name;
	 * the lowest-id match or null is returned.
	 */
	@Override
	public AlsCsvFileHeader getOneAlsCsvFileHeaderByCon(String orgId, String retailerName, String ordSeq,
			String salesOrderNumber, String gtin, Date startProductionDate, Date endProductionDate,
			String ticketCenterId, String deviceBrand, String deviceType, String controllerHostName,
			String controllerUserName) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		sql.append(
				"SELECT TOP 1 id, production_date, sales_order_number, ord_seq, bat_seq, gtin, org_id, table_name,");
		sql.append(" epc_lock, kill_pwd_lock, access_pwd_lock, user_mem_lock, tid_lock, print_job_id, ticket_center_id, device_brand,");
		sql.append(" device_type, device_internal_name, device_serial_number, device_controller_software_version, controller_host_name, controller_user_name");
		sql.append(" FROM als_csv_header_hist");
		sql.append(" WHERE 1 = 1");
		if (null != orgId && !"".equals(orgId)) {
			sql.append(" AND org_id = :orgId");
			paramMap.put("orgId", orgId);
		}
		if (null != retailerName && !"".equals(retailerName)) {
			sql.append(" AND retailer_name LIKE :retailerName");
			paramMap.put("retailerName", "%" + retailerName + "%");
		}
		if (null != ordSeq && !"".equals(ordSeq)) {
			sql.append(" AND ord_seq = :ordSeq");
			paramMap.put("ordSeq", ordSeq);
		}
		if (null != salesOrderNumber && !"".equals(salesOrderNumber)) {
			sql.append(" AND sales_order_number = :salesOrderNumber");
			paramMap.put("salesOrderNumber", salesOrderNumber);
		}
		if (null != gtin && !"".equals(gtin)) {
			sql.append(" AND gtin = :gtin");
			paramMap.put("gtin", gtin);
		}
		if (null != startProductionDate) {
			sql.append(" AND production_date >= :startProductionDate");
			paramMap.put("startProductionDate", startProductionDate);
		}
		if (null != endProductionDate) {
			sql.append(" AND production_date <= :endProductionDate");
			paramMap.put("endProductionDate", endProductionDate);
		}
		// These extra filters compare with =, so unlike retailer_name they need the full value;
		// case sensitivity follows the column collation.
		if (null != ticketCenterId && !"".equals(ticketCenterId)) {
			sql.append(" AND ticket_center_id = :ticketCenterId");
			paramMap.put("ticketCenterId", ticketCenterId);
		}
		if (null != deviceBrand && !"".equals(deviceBrand)) {
			sql.append(" AND device_brand = :deviceBrand");
			paramMap.put("deviceBrand", deviceBrand);
		}
		if (null != deviceType && !"".equals(deviceType)) {
			sql.append(" AND device_type = :deviceType");
			paramMap.put("deviceType", deviceType);
		}
		if (null != controllerHostName && !"".equals(controllerHostName)) {
			sql.append(" AND controller_host_name = :controllerHostName");
			paramMap.put("controllerHostName", controllerHostName);
		}
		if (null != controllerUserName && !"".equals(controllerUserName)) {
			sql.append(" AND controller_user_name = :controllerUserName");
			paramMap.put("controllerUserName", controllerUserName);
		}
		sql.append(" ORDER BY id");
		List<AlsCsvFileHeader> resultList = this.parameterJdbcTemplate.query(sql.toString(), paramMap,
				new BeanPropertyRowMapper<>(AlsCsvFileHeader.class));
		if (resultList.size() != 0 && !resultList.isEmpty()) {
			return resultList.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Export with the five device and controller filters added to the others; like the shorter
	 * export it returns every match with no page limit, ordered only by header id.
	 */
	@Override
	public List<AlsCsvTidReportInfo> getAlsTidInfoReportWithExport(String orgId, String retailerName, String ordSeq,
			String salesOrderNumber, String gtin, Date startProductionDate, Date endProductionDate, String tableName,
			String tid, String epc, String ticketCenterId, String deviceBrand, String deviceType,
			String controllerHostName, String controllerUserName) {
		tableName = quoteTableName(tableName);
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		sql.append("SELECT ach.production_date, ach.sales_order_number, ach.ord_seq, ach.bat_seq, ach.gtin,");
		sql.append(" ach.org_id, ach.epc_lock, ach.kill_pwd_lock, ach.access_pwd_lock, ach.user_mem_lock,");
		sql.append(" ach.tid_lock, ach.print_job_id, ach.ticket_center_id, ach.device_brand, ach.device_type,");
		sql.append(" ach.device_internal_name, ach.device_serial_number, ach.device_controller_software_version, ach.controller_host_name, ach.controller_user_name,");
		sql.append(" ati.access_pwd, ati.tid, ati.epc, ati.kill_pwd, ati.user_data,");
		sql.append(" retailer_name,");
		sql.append(" ati.wafer_id, tbr.roll_no, tbr.resource_id, tbr.binded_time AS bindTime");
		sql.append(" FROM als_csv_header_hist ach");
		sql.append(" LEFT JOIN " + tableName + " ati ON ati.als_header_id = ach.id");
		sql.append(" LEFT JOIN tid_bind_roll tbr ON tbr.id = ati.roll_id");
		sql.append(" WHERE ati.als_header_id = ach.id");
		if (null != orgId && !"".equals(orgId)) {
			sql.append(" AND ach.org_id = :orgId");
			paramMap.put("orgId", orgId);
		}
		if (null != retailerName && !"".equals(retailerName)) {
			sql.append(" AND ach.retailer_name LIKE :retailerName");
			paramMap.put("retailerName", "%" + retailerName + "%");
		}
		if (null != ordSeq && !"".equals(ordSeq)) {
			sql.append(" AND ach.ord_seq = :ordSeq");
			paramMap.put("ordSeq", ordSeq);
		}
		if (null != salesOrderNumber && !"".equals(salesOrderNumber)) {
			sql.append(" AND ach.sales_order_number = :salesOrderNumber");
			paramMap.put("salesOrderNumber", salesOrderNumber);
		}
		if (null != gtin && !"".equals(gtin)) {
			sql.append(" AND ach.gtin = :gtin");
			paramMap.put("gtin", gtin);
		}
		if (null != startProductionDate) {
			sql.append(" AND ach.production_date >= :startProductionDate");
			paramMap.put("startProductionDate", startProductionDate);
		}
		if (null != endProductionDate) {
			sql.append(" AND ach.production_date <= :endProductionDate");
			paramMap.put("endProductionDate", endProductionDate);
		}
		// The device and controller conditions sit on ach, so they select whole headers; every
		// detail row under a matching header is kept unless tid or epc narrows it further.
		if (null != ticketCenterId && !"".equals(ticketCenterId)) {
			sql.append(" AND ach.ticket_center_id = :ticketCenterId");
			paramMap.put("ticketCenterId", ticketCenterId);
		}
		if (null != deviceBrand && !"".equals(deviceBrand)) {
			sql.append(" AND ach.device_brand = :deviceBrand");
			paramMap.put("deviceBrand", deviceBrand);
		}
		if (null != deviceType && !"".equals(deviceType)) {
			sql.append(" AND ach.device_type = :deviceType");
			paramMap.put("deviceType", deviceType);
		}
		if (null != controllerHostName && !"".equals(controllerHostName)) {
			sql.append(" AND ach.controller_host_name = :controllerHostName");
			paramMap.put("controllerHostName", controllerHostName);
		}
		if (null != controllerUserName && !"".equals(controllerUserName)) {
			sql.append(" AND ach.controller_user_name = :controllerUserName");
			paramMap.put("controllerUserName", controllerUserName);
		}
		if (null != tid && !"".equals(tid)) {
			sql.append(" AND ati.tid = :tid");
			paramMap.put("tid", tid);
		}
		if (null != epc && !"".equals(epc)) {
			sql.append(" AND ati.epc = :epc");
			paramMap.put("epc", epc);
		}
		sql.append(" ORDER BY ach.id ASC");
		return this.parameterJdbcTemplate.query(sql.toString(), paramMap,
				new BeanPropertyRowMapper<>(AlsCsvTidReportInfo.class));
	}

	/**
	 * Paged counterpart of the fifteen-argument export with the same filters; the fifteen-argument
	 * countAlsTidReportWithPage repeats them to give the total for these pages.
	 */
	@Override
	public List<AlsCsvTidReportInfo> getAlsTidInfoReportWithPage(String orgId, String retailerName, String ordSeq,
			String salesOrderNumber, String gtin, Date startProductionDate, Date endProductionDate, String tableName,
			String tid, String epc, int pageIndex, int pageSize, String ticketCenterId, String deviceBrand,
			String deviceType, String controllerHostName, String controllerUserName) {
		tableName = quoteTableName(tableName);
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		sql.append("SELECT ach.production_date, ach.sales_order_number, ach.ord_seq, ach.bat_seq, ach.gtin,");
		sql.append(" ach.org_id, ach.epc_lock, ach.kill_pwd_lock, ach.access_pwd_lock, ach.user_mem_lock,");
		sql.append(" ach.tid_lock, ach.print_job_id, ach.ticket_center_id, ach.device_brand, ach.device_type,");
		sql.append(" ach.device_internal_name, ach.device_serial_number, ach.device_controller_software_version, ach.controller_host_name, ach.controller_user_name,");
		sql.append(" ati.access_pwd, ati.tid, ati.epc, ati.kill_pwd, ati.user_data,");
		sql.append(" retailer_name,");
		sql.append(" ati.wafer_id, tbr.roll_no, tbr.resource_id, tbr.binded_time AS bindTime");
		sql.append(" FROM als_csv_header_hist ach");
		sql.append(" LEFT JOIN " + tableName + " ati ON ati.als_header_id = ach.id");
		sql.append(" LEFT JOIN tid_bind_roll tbr ON tbr.id = ati.roll_id");
		sql.append(" WHERE ati.als_header_id = ach.id");
		if (null != orgId && !"".equals(orgId)) {
			sql.append(" AND ach.org_id = :orgId");
			paramMap.put("orgId", orgId);
		}
		if (null != retailerName && !"".equals(retailerName)) {
			sql.append(" AND ach.retailer_name LIKE :retailerName");
			paramMap.put("retailerName", "%" + retailerName + "%");
		}
		if (null != ordSeq && !"".equals(ordSeq)) {
			sql.append(" AND ach.ord_seq = :ordSeq");
			paramMap.put("ordSeq", ordSeq);
		}
		if (null != salesOrderNumber && !"".equals(salesOrderNumber)) {
			sql.append(" AND ach.sales_order_number = :salesOrderNumber");
			paramMap.put("salesOrderNumber", salesOrderNumber);
		}
		if (null != gtin && !"".equals(gtin)) {
			sql.append(" AND ach.gtin = :gtin");
			paramMap.put("gtin", gtin);
		}
		if (null != startProductionDate) {
			sql.append(" AND ach.production_date >= :startProductionDate");
			paramMap.put("startProductionDate", startProductionDate);
		}
		if (null != endProductionDate) {
			sql.append(" AND ach.production_date <= :endProductionDate");
			paramMap.put("endProductionDate", endProductionDate);
		}
		if (null != ticketCenterId && !"".equals(ticketCenterId)) {
			sql.append(" AND ach.ticket_center_id = :ticketCenterId");
			paramMap.put("ticketCenterId", ticketCenterId);
		}
		if (null != deviceBrand && !"".equals(deviceBrand)) {
			sql.append(" AND ach.device_brand = :deviceBrand");
			paramMap.put("deviceBrand", deviceBrand);
		}
		if (null != deviceType && !"".equals(deviceType)) {
			sql.append(" AND ach.device_type = :deviceType");
			paramMap.put("deviceType", deviceType);
		}
		if (null != controllerHostName && !"".equals(controllerHostName)) {
			sql.append(" AND ach.controller_host_name = :controllerHostName");
			paramMap.put("controllerHostName", controllerHostName);
		}
		if (null != controllerUserName && !"".equals(controllerUserName)) {
			sql.append(" AND ach.controller_user_name = :controllerUserName");
			paramMap.put("controllerUserName", controllerUserName);
		}
		if (null != tid && !"".equals(tid)) {
			sql.append(" AND ati.tid = :tid");
			paramMap.put("tid", tid);
		}
		if (null != epc && !"".equals(epc)) {
			sql.append(" AND ati.epc = :epc");
			paramMap.put("epc", epc);
		}
		sql.append(" ORDER BY ach.id ASC, ati.tid ASC");
		// Same arithmetic as the shorter paged query: pageIndex 1 with pageSize 50 gives OFFSET 0
		// ROWS FETCH NEXT 50 ROWS ONLY, the first 50 rows in header id, then tid order.
		sql.append(" OFFSET " + ((pageIndex - 1) * pageSize) + " ROWS FETCH NEXT " + pageSize + " ROWS ONLY");
		return this.parameterJdbcTemplate.query(sql.toString(), paramMap,
				new BeanPropertyRowMapper<>(AlsCsvTidReportInfo.class));
	}

	/**
	 * Lists every matching header row, unordered, with the five device and controller filters
	 * applied as exact matches alongside the others.
	 */
	@Override
	public List<AlsCsvFileHeader> getAlsCsvFileHeaderByCon(String orgId, String retailerName, String ordSeq,
			String salesOrderNumber, String gtin, Date startProductionDate, Date endProductionDate,
			String ticketCenterId, String deviceBrand, String deviceType, String controllerHostName,
			String controllerUserName) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		sql.append("SELECT id, production_date, sales_order_number, ord_seq, bat_seq, gtin, org_id, table_name,");
		sql.append(" epc_lock, kill_pwd_lock, access_pwd_lock, user_mem_lock, tid_lock, print_job_id, ticket_center_id, device_brand,");
		sql.append(" device_type, device_internal_name, device_serial_number, device_controller_software_version, controller_host_name, controller_user_name");
		sql.append(" FROM als_csv_header_hist");
		sql.append(" WHERE 1 = 1");
		if (null != orgId && !"".equals(orgId)) {
			sql.append(" AND org_id = :orgId");
			paramMap.put("orgId", orgId);
		}
		if (null != retailerName && !"".equals(retailerName)) {
			sql.append(" AND retailer_name LIKE :retailerName");
			paramMap.put("retailerName", "%" + retailerName + "%");
		}
		if (null != ordSeq && !"".equals(ordSeq)) {
			sql.append(" AND ord_seq = :ordSeq");
			paramMap.put("ordSeq", ordSeq);
		}
		if (null != salesOrderNumber && !"".equals(salesOrderNumber)) {
			sql.append(" AND sales_order_number = :salesOrderNumber");
			paramMap.put("salesOrderNumber", salesOrderNumber);
		}
		if (null != gtin && !"".equals(gtin)) {
			sql.append(" AND gtin = :gtin");
			paramMap.put("gtin", gtin);
		}
		if (null != ticketCenterId && !"".equals(ticketCenterId)) {
			sql.append(" AND ticket_center_id = :ticketCenterId");
			paramMap.put("ticketCenterId", ticketCenterId);
		}
		if (null != deviceBrand && !"".equals(deviceBrand)) {
			sql.append(" AND device_brand = :deviceBrand");
			paramMap.put("deviceBrand", deviceBrand);
		}
		if (null != deviceType && !"".equals(deviceType)) {
			sql.append(" AND device_type = :deviceType");
			paramMap.put("deviceType", deviceType);
		}
		if (null != controllerHostName && !"".equals(controllerHostName)) {
			sql.append(" AND controller_host_name = :controllerHostName");
			paramMap.put("controllerHostName", controllerHostName);
		}
		if (null != controllerUserName && !"".equals(controllerUserName)) {
			sql.append(" AND controller_user_name = :controllerUserName");
			paramMap.put("controllerUserName", controllerUserName);
		}
		// The date bounds come last here, unlike the seven-filter version; clause order does not
		// change which rows match, since every condition is joined by AND.
		if (null != startProductionDate) {
			sql.append(" AND production_date >= :startProductionDate");
			paramMap.put("startProductionDate", startProductionDate);
		}
		if (null != endProductionDate) {
			sql.append(" AND production_date <= :endProductionDate");
			paramMap.put("endProductionDate", endProductionDate);
		}
		return this.parameterJdbcTemplate.query(sql.toString(), paramMap,
				new BeanPropertyRowMapper<>(AlsCsvFileHeader.class));
	}

	/**
	 * Returns int rather than Integer, so the one-row COUNT result is unboxed; it mirrors the
	 * filters of the seventeen-argument paged query.
	 */
	@Override
	public int countAlsTidReportWithPage(String orgId, String retailerName, String ordSeq,
			String salesOrderNumber, String gtin, Date startProductionDate, Date endProductionDate, String tableName,
			String tid, String epc, String ticketCenterId, String deviceBrand, String deviceType,
			String controllerHostName, String controllerUserName) {
		tableName = quoteTableName(tableName);
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		sql.append("SELECT COUNT(1)");
		sql.append(" FROM als_csv_header_hist ach");
		sql.append(" LEFT JOIN " + tableName + " ati ON ati.als_header_id = ach.id");
		sql.append(" LEFT JOIN tid_bind_roll tbr ON tbr.id = ati.roll_id");
		sql.append(" WHERE ati.als_header_id = ach.id");
		if (null != orgId && !"".equals(orgId)) {
			sql.append(" AND ach.org_id = :orgId");
			paramMap.put("orgId", orgId);
		}
		if (null != retailerName && !"".equals(retailerName)) {
			sql.append(" AND ach.retailer_name LIKE :retailerName");
			paramMap.put("retailerName", "%" + retailerName + "%");
		}
		if (null != ordSeq && !"".equals(ordSeq)) {
			sql.append(" AND ach.ord_seq = :ordSeq");
			paramMap.put("ordSeq", ordSeq);
		}
		if (null != salesOrderNumber && !"".equals(salesOrderNumber)) {
			sql.append(" AND ach.sales_order_number = :salesOrderNumber");
			paramMap.put("salesOrderNumber", salesOrderNumber);
		}
		if (null != gtin && !"".equals(gtin)) {
			sql.append(" AND ach.gtin = :gtin");
			paramMap.put("gtin", gtin);
		}
		if (null != ticketCenterId && !"".equals(ticketCenterId)) {
			sql.append(" AND ach.ticket_center_id = :ticketCenterId");
			paramMap.put("ticketCenterId", ticketCenterId);
		}
		if (null != deviceBrand && !"".equals(deviceBrand)) {
			sql.append(" AND ach.device_brand = :deviceBrand");
			paramMap.put("deviceBrand", deviceBrand);
		}
		if (null != deviceType && !"".equals(deviceType)) {
			sql.append(" AND ach.device_type = :deviceType");
			paramMap.put("deviceType", deviceType);
		}
		if (null != controllerHostName && !"".equals(controllerHostName)) {
			sql.append(" AND ach.controller_host_name = :controllerHostName");
			paramMap.put("controllerHostName", controllerHostName);
		}
		if (null != controllerUserName && !"".equals(controllerUserName)) {
			sql.append(" AND ach.controller_user_name = :controllerUserName");
			paramMap.put("controllerUserName", controllerUserName);
		}
		if (null != startProductionDate) {
			sql.append(" AND ach.production_date >= :startProductionDate");
			paramMap.put("startProductionDate", startProductionDate);
		}
		if (null != endProductionDate) {
			sql.append(" AND ach.production_date <= :endProductionDate");
			paramMap.put("endProductionDate", endProductionDate);
		}
		if (null != tid && !"".equals(tid)) {
			sql.append(" AND ati.tid = :tid");
			paramMap.put("tid", tid);
		}
		if (null != epc && !"".equals(epc)) {
			sql.append(" AND ati.epc = :epc");
			paramMap.put("epc", epc);
		}
		return this.parameterJdbcTemplate.queryForObject(sql.toString(), paramMap, Integer.class);
	}

	/**
	 * Turns a possibly schema-qualified name into bracketed SQL Server identifiers: sch.tbl
	 * becomes [sch].[tbl], and a closing bracket inside a part is doubled, so a]b becomes [a]]b]
	 * and still reads as one identifier. A null name throws NullPointerException from split.
	 */
	private static String quoteTableName(String tableName) {
		// The regex splits on every literal dot, so a dot always separates two parts; the limit -1
		// keeps trailing empty parts, so no dot from the input is dropped from the output.
		String[] parts = tableName.split("\\.", -1);
		StringBuilder quoted = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				quoted.append('.');
			}
			// Only ] needs doubling, because inside brackets it is the one character that would
			// end the identifier; [ and all other characters are kept as they are.
			quoted.append('[').append(parts[i].replace("]", "]]")).append(']');
		}
		return quoted.toString();
	}

}
