/*
 * Holds the SQL for user-defined reports: header rows, search columns, role grants and lookup
 * data, keyed by site and report id. Writes take data objects whose property names match the named
 * parameters, and reads map columns back onto camel-case properties. Deleting a report is split
 * across separate methods for roles, columns, search columns and header, each touching one table,
 * so the caller sets their order. runCustomerReportSql executes the SQL a header stores, and the
 * user and role queries join headers with role grants to decide which reports are listed.
 */
package com.ralrolia.modules.report.dao.impl;

import com.ralrolia.modules.report.dao.ReportDao;
import com.ralrolia.modules.report.data.CustomerReportData;
import com.ralrolia.modules.report.data.CustomerReportRoleData;
import com.ralrolia.modules.report.data.CustomerSearchColumnData;
import com.ralrolia.modules.report.data.SearchReportData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ReportDaoImpl implements ReportDao {
	
	@Autowired
	private NamedParameterJdbcTemplate parameterJdbcTemplate;

	@Override
	public List<Map<String, Object>> getReportTypeList(String type, String secondType) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		sql.append("SELECT tbd.id, tbd.site, tbd.type, tbd.second_type, tbd.base_data baseData, tbd.base_desc baseDesc,");
		sql.append("tbd.status, tbd.sort_no, tbd.remark");
		sql.append(" FROM tbl_base_data tbd");
		sql.append(" WHERE tbd.type = :type");
		paramMap.put("type", type);
		// secondType is optional: null or empty returns every row of the type.
		if(null != secondType && !"".equals(secondType)) {
			sql.append(" AND tbd.second_type = :secondType");
			paramMap.put("secondType", secondType);
		}
		
		// Rows come back as maps keyed by column label, so only base_data and base_desc appear
		// under the camel-case aliases. The rest keep names such as second_type.
		return parameterJdbcTemplate.queryForList(sql.toString(), paramMap);
	}

	@Override
	public List<CustomerReportData> getCustomerReportList(String site, String reportType, String reportName) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		sql.append("SELECT crh.id, crh.site, crh.report_id, crh.report_name, crh.report_type, crh.report_sql, crh.report_remark,");
		sql.append("crh.report_status, crh.sort_no, crh.created_by, crh.created_date, crh.updated_by, crh.updated_date");
		sql.append(" FROM customer_report_header crh");
		sql.append(" WHERE crh.site = :site");
		// Any reportType other than the literal 全部 adds an exact match. That includes null, which
		// binds NULL and matches no row. The literal 全部 leaves the type unfiltered.
		if(!"全部".equalsIgnoreCase(reportType)) {
			sql.append(" AND crh.report_type = :reportType");
			paramMap.put("reportType", reportType);
		}
		if(null != reportName && !"".equals(reportName)) {
			sql.append(" AND crh.report_name LIKE :reportName");
			// The name is wrapped in % for a substring match, so searching sale finds Presales.
			paramMap.put("reportName", "%" + reportName + "%");
		}

		// site is always bound, and a null site matches no row.
		paramMap.put("site", site);
		
		return parameterJdbcTemplate.query(sql.toString(), paramMap, new BeanPropertyRowMapper<CustomerReportData>(CustomerReportData.class));
	}

	@Override
	public void insertCustomerReport(SearchReportData inData) {
		StringBuilder sql = new StringBuilder();
		
		sql.append("INSERT INTO customer_report_header(site, report_id, report_name, report_type, report_sql, report_remark, report_status,");
		sql.append(" sort_no, created_by, created_date)");
		sql.append(" VALUES(:site, :reportId, :reportName, :reportType, :reportSql, :reportRemark, :reportStatus,");
		sql.append(" :sortNo, :createdBy, :createdDate)");
		
		// Each :name parameter is read from the SearchReportData property of the same name, e.g.
		// :reportSql from reportSql. The id column is not written.
		parameterJdbcTemplate.update(sql.toString(), new BeanPropertySqlParameterSource(inData));
	}

	@Override
	public CustomerReportData getCustomerReportByReportId(SearchReportData inData) {
		StringBuilder sql = new StringBuilder();
		
		sql.append("SELECT crh.id, crh.site, crh.report_id, crh.report_name, crh.report_type, crh.report_sql, crh.report_remark,");
		sql.append("crh.report_status, crh.sort_no, crh.created_by, crh.created_date, crh.updated_by, crh.updated_date");
		sql.append(" FROM customer_report_header crh");
		sql.append(" WHERE crh.site = :site AND crh.report_id = :reportId");
		
		List<CustomerReportData> resultList = parameterJdbcTemplate.query(sql.toString(), new BeanPropertySqlParameterSource(inData), new BeanPropertyRowMapper<CustomerReportData>(CustomerReportData.class));
		
		// A missing report yields an empty CustomerReportData rather than null, so callers must
		// test its fields to detect absence.
		return resultList.size() == 0 ? new CustomerReportData() : resultList.get(0);
	}

	@Override
	public void updateCustomerReport(SearchReportData inData) {
		StringBuilder sql = new StringBuilder();
		
		sql.append("UPDATE customer_report_header SET report_name = :reportName, report_type = :reportType, report_sql = :reportSql,");
		// Matches on report_id alone, unlike the lookup above, so header rows with this id are
		// updated in every site. Site, remark, status and sort order stay unchanged.
		sql.append(" updated_by = :updatedBy, updated_date = :updatedDate WHERE report_id = :reportId");
		
		parameterJdbcTemplate.update(sql.toString(), new BeanPropertySqlParameterSource(inData));
	}

	@Override
	public List<CustomerSearchColumnData> getSearchColumnsByReportId(SearchReportData inData) {
		StringBuilder sql = new StringBuilder();
		
		sql.append("SELECT crs.id, crs.site, crs.report_id, crs.column_field, crs.column_name, crs.column_default_value, crs.column_type,");
		sql.append(" crs.column_remark, crs.sort_no, crs.created_by, crs.created_date, crs.updated_by, crs.updated_date");
		sql.append(" FROM customer_report_search_column crs");
		sql.append(" WHERE crs.site = :site AND crs.report_id = :reportId");
		sql.append(" ORDER BY crs.sort_no ASC");
		
		return parameterJdbcTemplate.query(sql.toString(), new BeanPropertySqlParameterSource(inData), new BeanPropertyRowMapper<CustomerSearchColumnData>(CustomerSearchColumnData.class));
	}

	@Override
	public void batchInsertCustomerReportSearchColumns(List<CustomerSearchColumnData> newColumnList) {
		StringBuilder sql = new StringBuilder();
		
		sql.append("INSERT INTO customer_report_search_column(site, report_id, column_field, column_name, column_default_value, column_type,");
		sql.append(" column_remark, sort_no, created_by, created_date)");
		sql.append(" VALUES(:site, :reportId, :columnField, :columnName, :columnDefaultValue, :columnType,");
		sql.append(" :columnRemark, :sortNo, :createdBy, :createdDate)");
		
		// createBatch turns each list element into a bean parameter source, so the insert runs
		// once per element.
		parameterJdbcTemplate.batchUpdate(sql.toString(), SqlParameterSourceUtils.createBatch(newColumnList.toArray()));
	}

	@Override
	public void saveCustomerSearchColumns(List<CustomerSearchColumnData> inDatas) {
		StringBuilder sql = new StringBuilder();
		
		sql.append("UPDATE customer_report_search_column SET column_name = :columnName, column_default_value = :columnDefaultValue, column_type = :columnType,");
		sql.append(" column_remark = :columnRemark, sort_no = :sortNo, updated_by = :updatedBy, updated_date = :updatedDate");
		// Rows are found by report_id and column_field, so a field name cannot be changed here. An
		// unknown field updates no row.
		sql.append(" WHERE report_id = :reportId AND column_field = :columnField");
		
		parameterJdbcTemplate.batchUpdate(sql.toString(), SqlParameterSourceUtils.createBatch(inDatas.toArray()));
	}

	@Override
	public List<Map<String, Object>> runCustomerReportSql(String columnSql) {
		Map<String, Object> paramMap = new HashMap<>();
		
		// The SQL runs as given with an empty parameter map, so it must contain no :name
		// placeholders, since none would have a value.
		return parameterJdbcTemplate.queryForList(columnSql, paramMap);
	}

	@Override
	public Integer countUsedCustomerReportByReportId(String reportId) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		sql.append("SELECT COUNT(id) FROM customer_report_role crr");
		sql.append(" WHERE crr.report_id = :reportId");
		paramMap.put("reportId", reportId);
		
		// COUNT always yields one row, so the result is a number: 0 when no role uses the report.
		return parameterJdbcTemplate.queryForObject(sql.toString(), paramMap, Integer.class);
	}

	@Override
	public void deleteCustomerReportSearchColumn(String reportId, String columnField) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		sql.append("DELETE FROM customer_report_search_column WHERE report_id = :reportId");
		// Without a columnField, every search column of the report is deleted. With one, only that
		// field's row is deleted.
		if(null != columnField && !"".equals(columnField)) {
			sql.append(" AND column_field = :columnField");
			paramMap.put("columnField", columnField);
		}
		paramMap.put("reportId", reportId);
		
		parameterJdbcTemplate.update(sql.toString(), paramMap);
	}

	@Override
	public void deleteCustomerReportColumnByReportId(String reportId) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		// Deletes from customer_report_column, a different table from the search columns above.
		// Site is not in the condition, so every site is affected.
		sql.append("DELETE FROM customer_report_column WHERE report_id = :reportId");
		paramMap.put("reportId", reportId);
		
		parameterJdbcTemplate.update(sql.toString(), paramMap);
	}

	@Override
	public void deleteCustomerReportByReportId(String reportId) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		sql.append("DELETE FROM customer_report_header WHERE report_id = :reportId");
		paramMap.put("reportId", reportId);
		
		parameterJdbcTemplate.update(sql.toString(), paramMap);
	}

	@Override
	public List<CustomerReportRoleData> getAuthRoles(String reportId) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		// The report id sits in the join condition, not in WHERE, so every role in sys_role is
		// returned. Roles without a grant get checkedFlag N and null site and report_id.
		sql.append("SELECT crr.site, sr.role_id, sr.role_name, crr.report_id, (CASE WHEN crr.report_id IS NULL THEN 'N' ELSE 'Y' END) checkedFlag");
		sql.append(" FROM sys_role sr");
		sql.append(" LEFT JOIN customer_report_role crr ON crr.role_id = sr.role_id AND crr.report_id = :reportId");
		paramMap.put("reportId", reportId);
		
		return parameterJdbcTemplate.query(sql.toString(), paramMap, new BeanPropertyRowMapper<CustomerReportRoleData>(CustomerReportRoleData.class));
	}

	@Override
	public void deleteCustomerReportRoleByReportId(String reportId) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		// Clears every grant for this report, across all sites and roles.
		sql.append("DELETE FROM customer_report_role WHERE report_id = :reportId");
		paramMap.put("reportId", reportId);
		
		parameterJdbcTemplate.update(sql.toString(), paramMap);
	}

	@Override
	public void batchInsertCustomerReportRoles(List<CustomerReportRoleData> saveAuthRoles) {
		StringBuilder sql = new StringBuilder();
		
		sql.append("INSERT INTO customer_report_role(site, role_id, report_id, created_by, created_date)");
		sql.append(" VALUES(:site, :roleId, :reportId, :createdBy, :createdDate)");
		
		// Each element supplies site, roleId, reportId, createdBy and createdDate through its
		// properties.
		parameterJdbcTemplate.batchUpdate(sql.toString(), SqlParameterSourceUtils.createBatch(saveAuthRoles.toArray()));
	}

	@Override
	public List<CustomerReportData> getUserCustomerReportList(String site, String username, String reportType, String reportName) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		sql.append("SELECT DISTINCT crh.id, crh.site, crh.report_id, crh.report_name, crh.report_type, crh.report_sql, crh.report_remark, crh.report_status,");
		sql.append(" crh.sort_no, crh.created_by, crh.created_date, crh.updated_by, crh.updated_date FROM customer_report_header crh");
		sql.append(" LEFT JOIN customer_report_role crr ON crr.site = crh.site AND crr.report_id = crh.report_id");
		sql.append(" LEFT JOIN sys_user_role sur ON sur.role_id = crr.role_id");
		sql.append(" LEFT JOIN sys_user su ON su.user_id = sur.user_id");
		// The joins are LEFT, but the WHERE test on su.username drops rows with no user, so only
		// reports granted to one of this user's roles remain. DISTINCT removes repeats when
		// several of the user's roles grant the same report.
		sql.append(" WHERE crh.site = :site AND su.username = :username");
		// Same type and name filters as getCustomerReportList, including the 全部 rule and the null
		// case.
		if(!"全部".equalsIgnoreCase(reportType)) {
			sql.append(" AND crh.report_type = :reportType");
			paramMap.put("reportType", reportType);
		}
		if(null != reportName && !"".equals(reportName)) {
			sql.append(" AND crh.report_name LIKE :reportName");
			paramMap.put("reportName", "%" + reportName + "%");
		}
		
		paramMap.put("site", site);
		paramMap.put("username", username);
		
		return parameterJdbcTemplate.query(sql.toString(), paramMap, new BeanPropertyRowMapper<CustomerReportData>(CustomerReportData.class));
	}

	@Override
	public List<CustomerReportData> getCustomerReportAuths(String site, String roleId) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		sql.append("SELECT DISTINCT crh.id, crh.site, crh.report_id, crh.report_name, crh.report_type, crh.report_sql, crh.report_remark, crh.report_status,");
		sql.append(" crh.sort_no, crh.created_by, crh.created_date, crh.updated_by, crh.updated_date, (CASE WHEN crr.role_id IS NULL THEN 'N' ELSE 'Y' END) authedFlag");
		sql.append(" FROM customer_report_header crh");
		// The role test is in the join, so every header of the site is returned, with authedFlag Y
		// only when this role holds a grant. DISTINCT folds identical rows from duplicate grants.
		sql.append(" LEFT JOIN customer_report_role crr ON crr.site = crh.site AND crr.report_id = crh.report_id AND crr.role_id = :roleId");
		sql.append(" WHERE crh.site = :site");
		paramMap.put("site", site);
		paramMap.put("roleId", roleId);
		
		return parameterJdbcTemplate.query(sql.toString(), paramMap, new BeanPropertyRowMapper<CustomerReportData>(CustomerReportData.class));
	}

	@Override
	public void deleteCustomerReportRoleByRoleId(String roleId) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		// Removes this role's grants for every report in every site.
		sql.append("DELETE FROM customer_report_role WHERE role_id = :roleId");
		paramMap.put("roleId", roleId);
		
		parameterJdbcTemplate.update(sql.toString(), paramMap);
	}
}
