/*
 * Runs stored procedures through JdbcTemplate in two ways. getProcedureData binds each argument to
 * a placeholder by its Java type and returns every result row as a map keyed by column name.
 * execProduceData writes each argument into the statement text as a literal and reads no results.
 * Both append arguments in list order, so that order must match the procedure's parameter order.
 */
package com.ralrolia.modules.report.dao.impl;

import com.ralrolia.modules.report.dao.ProcedureDao;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.CallableStatementCreator;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * 数据库存储过程
 */
@Repository
public class ProcedureDaoImpl implements ProcedureDao {
	
	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	public List<Map<String, Object>> getProcedureData(final String procedureName, final List<Object> params) {
        return jdbcTemplate.execute(new CallableStatementCreator() {
			@Override
			public CallableStatement createCallableStatement(Connection con) throws SQLException {
				// Builds one placeholder per argument. For three arguments the loop gives EXEC
				// proc  ?, ?, ? and an empty list leaves just EXEC proc with no arguments.
				StringBuilder sql = new StringBuilder("EXEC " + procedureName + " ");
				for (int i = 0; i < params.size(); i++) {
					if (i == (params.size() - 1)) {
						sql.append(" ?");
					} else {
						sql.append(" ?,");
					}
				}
				CallableStatement cs = con.prepareCall (sql.toString());
				// JDBC indexes start at 1, so placeholder i takes list element i-1. A null fails
				// every instanceof test and reaches setObject.
				for (int i = 1; i <= params.size(); i++) {
					Object tempParam = params.get(i - 1);
					if (tempParam instanceof String) {
						cs.setString(i, String.valueOf(tempParam));
					} else if (tempParam instanceof Integer) {
						cs.setInt(i, Integer.parseInt(String.valueOf(tempParam)));						
					} else if (tempParam instanceof Float) {
						cs.setFloat(i, Float.parseFloat(String.valueOf(tempParam)));						
					} else if (tempParam instanceof Double) {
						cs.setDouble(i, Double.parseDouble(String.valueOf(tempParam)));
					} else if (tempParam instanceof BigDecimal) {
						cs.setBigDecimal(i, (BigDecimal) tempParam);						
					} else if( tempParam instanceof Date) {
						// The Calendar from Calendar.getInstance() carries the JVM default time
						// zone, which the driver uses to build the date value.
						cs.setDate(i,(java.sql.Date) tempParam, Calendar.getInstance());
					} else {
						cs.setObject(i, tempParam);
					}
				}
				return cs;
			}
		}, new CallableStatementCallback<List<Map<String, Object>>>() {
			@Override
			public List<Map<String, Object>> doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {
				List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
				// Only the first result set of the call is read.
				ResultSet rs = cs.executeQuery();
				ResultSetMetaData rsmd = rs.getMetaData();
				int columns = rsmd.getColumnCount();
				// Column names are taken once from the metadata and reused as keys for every row.
				// Because they are HashMap keys, duplicate names collapse to one entry and column
				// order is not kept.
				Map<String, Object> columnMap = new HashMap<String, Object>();
				for (int i = 1; i <= columns; i++) {
					columnMap.put(rsmd.getColumnName(i), null);
				}
				while (rs.next()) {
					Map<String, Object> resultMap = new HashMap<String, Object>();
					for (String str : columnMap.keySet()) {						
						resultMap.put(str, rs.getObject(str));
					}
					resultList.add(resultMap);
				}
				return resultList;
			}
		});
	}
	
	@Override
	public void execProduceData(String procedureName, List<Object> params) {
		StringBuilder sql = new StringBuilder("EXEC " + procedureName + " ");
		for (int i = 0; i < params.size(); i++) {
			// 单引号转义，防止参数值破坏SQL字面量
			String value = params.get(i) == null ? "NULL" : "'" + String.valueOf(params.get(i)).replace("'", "''") + "'";
			// The last argument gets no trailing separator. For ["A", null, 5] the text becomes
			// EXEC proc 'A', NULL, '5', so numbers are also passed as quoted text.
			if (i == (params.size() - 1)) {
				sql.append(value);
			} else {
				sql.append(value + ", ");
			}
		}
		// The text runs as a plain statement, and any rows the procedure returns are ignored.
		jdbcTemplate.execute(sql.toString());
	}
}
