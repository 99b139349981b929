/*
 * Reads wafer history, partition rules and TID binding rows through named-parameter SQL. Each row
 * is mapped onto a data class whose properties match the column names in camel case. The methods
 * are independent and share only the injected template. The two TID lookups read a table whose
 * name the caller supplies, and the partition lookups return one row or null.
 */
package com.ralrolia.modules.report.dao.impl;

import com.ralrolia.modules.report.dao.CmchReportDao;
import com.ralrolia.modules.report.data.TidBindInfoData;
import com.ralrolia.modules.report.data.WaferTableHist;
import com.ralrolia.modules.report.model.PartitionTableRules;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class CmchReportDaoImpl implements CmchReportDao {
	
	@Autowired
	private NamedParameterJdbcTemplate parameterJdbcTemplate;

	@Override
	public List<WaferTableHist> getWaferTableHist(String site, String waferId) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		sql.append("SELECT id, site, wafer_id, file_name, wafer_manufacturer, wafer_type,");
		sql.append(" first_part, second_part, third_part, count_nums, table_name, status, remark,");
		sql.append(" created_by, created_date, updated_by, updated_date, bind_nums");
		sql.append(" FROM tid_wafer_table_hist twf");
		sql.append(" WHERE twf.wafer_id = :waferId");
		paramMap.put("waferId", waferId);
		// Site is optional: null or empty leaves it out, so rows for the wafer from every site
		// come back. The wafer id is always bound, so a null waferId compares to NULL and matches
		// nothing.
		if (null != site && !"".equals(site)) {
			sql.append(" AND twf.site = :site");
			paramMap.put("site", site);
		}
		
		// BeanPropertyRowMapper fills each property from the column of the matching name, e.g.
		// wafer_id into waferId.
		return parameterJdbcTemplate.query(sql.toString(), paramMap, new BeanPropertyRowMapper<WaferTableHist>(WaferTableHist.class));
	}

	@Override
	public PartitionTableRules getPartitionTableRules(String chipModel) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		sql.append("SELECT id, chip_vendor_device_no, part_first_start, part_first_lens, diff_type,");
		sql.append(" part_second_start, part_second_lens, part_third_start, part_third_lens, remark");
		sql.append(" FROM partition_table_rules");
		sql.append(" WHERE chip_vendor_device_no = :chipModel");
		paramMap.put("chipModel", chipModel);
		
		List<PartitionTableRules> resultList = parameterJdbcTemplate.query(sql.toString(), paramMap, new BeanPropertyRowMapper<PartitionTableRules>(PartitionTableRules.class));
		
		// Only the first row is kept, and the query has no ORDER BY, so when several rules share a
		// chip model the database decides which one comes back. No match gives null.
		return resultList.size() > 0 ? resultList.get(0) : null;
	}

	@Override
	public List<TidBindInfoData> getTidBindInfos(String tableName, String tid) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		sql.append("SELECT tp.tid, tp.wafer_id");
		// The table name is spliced into the SQL text because placeholders bind only values, not
		// identifiers. The chosen table must have tid and wafer_id columns.
		sql.append(" FROM " + tableName + " tp");
		sql.append(" WHERE tp.tid = :tid");
		paramMap.put("tid", tid);
		
		return parameterJdbcTemplate.query(sql.toString(), paramMap, new BeanPropertyRowMapper<TidBindInfoData>(TidBindInfoData.class));
	}

	@Override
	public PartitionTableRules getPartitionTableRules(String chipModel, int charLength) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		sql.append("SELECT id, chip_vendor_device_no, part_first_start, part_first_lens, diff_type,");
		sql.append(" part_second_start, part_second_lens, part_third_start, part_third_lens, remark");
		sql.append(" FROM partition_table_rules");
		// Same lookup as the one-argument overload, narrowed to rules whose char_length equals the
		// given length, with the same first-row-or-null result.
		sql.append(" WHERE chip_vendor_device_no = :chipModel AND char_length = :charLength");
		paramMap.put("chipModel", chipModel);
		paramMap.put("charLength", charLength);
		
		List<PartitionTableRules> resultList = parameterJdbcTemplate.query(sql.toString(), paramMap, new BeanPropertyRowMapper<PartitionTableRules>(PartitionTableRules.class));
		
		return resultList.size() > 0 ? resultList.get(0) : null;
	}

	@Override
	public TidBindInfoData getTidWaferInfo(String tableName, String tid) {
		StringBuilder sql = new StringBuilder();
		Map<String, Object> paramMap = new HashMap<>();
		
		sql.append("SELECT tp.tid, tp.wafer_id");
		sql.append(" FROM " + tableName + " tp");
		sql.append(" WHERE tp.tid = :tid");
		paramMap.put("tid", tid);
		
		List<TidBindInfoData> resultList = parameterJdbcTemplate.query(sql.toString(), paramMap, new BeanPropertyRowMapper<TidBindInfoData>(TidBindInfoData.class));
		
		// Runs the same query as getTidBindInfos but keeps only the first match, or returns null
		// when the tid is absent.
		return resultList.size() > 0 ? resultList.get(0) : null;
	}
}
