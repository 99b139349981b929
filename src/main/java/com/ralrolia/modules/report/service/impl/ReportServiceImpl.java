/*
 * Manages user-defined SQL reports: their definitions, the ${name} placeholders that act as search
 * conditions, role grants, and running them. Report ids come from a stored procedure, and
 * everything else is read and written through ReportDao. autoProcessSearchColumn scans the stored
 * SQL for placeholders and records new ones as search columns, which the client then edits through
 * saveCustomerSearchColumns. runCustomerReport and getCustomerReportData both rewrite the stored
 * SQL by substituting every placeholder, then parse it with Druid in the SQL Server dialect to
 * derive column headers; of the two, only runCustomerReport executes the statement. Role grants
 * are replaced wholesale, by report or by role, inside transactions.
 */
package com.ralrolia.modules.report.service.impl;

import com.alibaba.druid.sql.SQLUtils;
import com.alibaba.druid.sql.ast.SQLStatement;
import com.alibaba.druid.sql.ast.statement.SQLSelectItem;
import com.alibaba.druid.sql.ast.statement.SQLSelectStatement;
import com.alibaba.druid.sql.dialect.sqlserver.visitor.SQLServerSchemaStatVisitor;
import com.alibaba.druid.stat.TableStat;
import com.alibaba.fastjson.JSON;
import com.ralrolia.common.exception.XJException;
import com.ralrolia.common.utils.DateUtil;
import com.ralrolia.modules.report.dao.ProcedureDao;
import com.ralrolia.modules.report.dao.ReportDao;
import com.ralrolia.modules.report.data.CustomerReportColumnData;
import com.ralrolia.modules.report.data.CustomerReportData;
import com.ralrolia.modules.report.data.CustomerReportRoleData;
import com.ralrolia.modules.report.data.CustomerSearchColumnData;
import com.ralrolia.modules.report.data.SearchReportData;
import com.ralrolia.modules.report.service.ReportService;
import com.ralrolia.modules.sys.service.SysMsgService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ReportServiceImpl implements ReportService {

	@Autowired
	private ReportDao reportDao;
	
	/**
	 * Used here only to call the getCustomerReportId stored procedure.
	 */
	@Autowired
	private ProcedureDao procedureDao;
	
	/**
	 * Turns message codes into the text carried by the XJException thrown from this class.
	 */
	@Autowired
	private SysMsgService sysMsgService;
	
	@Override
	public List<Map<String, Object>> getReportTypeList(Map<String, String> inMap) {
		String type = inMap.get("type");
		// A missing secondType key becomes the empty string, so the DAO never gets null from an
		// absent key; a key present with a null value still passes null.
		String secondType = "";
		if(inMap.containsKey("secondType")) {
			secondType = inMap.get("secondType");
		}
		return reportDao.getReportTypeList(type, secondType);
	}

	@Override
	public List<CustomerReportData> getCustomerReportList(SearchReportData inData) {
		
		String site = inData.getSite();
		String reportType = inData.getReportType();
		String  reportName = inData.getReportName();
		return reportDao.getCustomerReportList(site, reportType, reportName);
	}
	
	@Transactional
	@Override
	public SearchReportData addCustomerReport(SearchReportData inData) {
		
		String site = inData.getSite();
		String currentDate = DateUtil.getStringDate(new Date(), "yyyyMMdd");
		String createdBy = inData.getUsername();
		// The id is taken from the stored procedure before the insert, with serial type "CR" and
		// today's date as yyyyMMdd, and is written back into inData so the caller gets it in the
		// returned object.
		String reportId = this.getCustomerReportId(site, "CR", currentDate);
		inData.setReportId(reportId);
		inData.setCreatedBy(createdBy);
		inData.setCreatedDate(new Date());
		
		reportDao.insertCustomerReport(inData);
		return inData;
	}
	
	/**
	 * Calls the stored procedure with (site, serialType, currentDate) and reads serial_no from the
	 * first row. An empty result throws IndexOutOfBoundsException, and a row without serial_no
	 * yields the text "null", because String.valueOf of a null Object returns "null".
	 */
	public String getCustomerReportId(String site, String serialType, String currentDate) {
		List<Object> params = new ArrayList<>();
		params.add(site);
		params.add(serialType);
		params.add(currentDate);
		List<Map<String, Object>> resultList = procedureDao.getProcedureData("getCustomerReportId", params);
		Map<String, Object> resultRow = resultList.get(0);
		return String.valueOf(resultRow.get("serial_no"));
	}
	
	@Override
	public CustomerReportData getCustomerReportByReportId(SearchReportData inData) {
		return reportDao.getCustomerReportByReportId(inData);
	}

	@Override
	public void saveCustomerReport(SearchReportData inData) {
		String username = inData.getUsername();
		inData.setUpdatedBy(username);
		inData.setUpdatedDate(new Date());
		reportDao.updateCustomerReport(inData);
	}

	@Override
	public List<CustomerSearchColumnData> getSearchColumnsByReportId(SearchReportData inData) {
		
		return reportDao.getSearchColumnsByReportId(inData);
	}

	/**
	 * 分析报表:sql中查询条件字段相关信息
	 */
	@Transactional
	@Override
	public void autoProcessSearchColumn(SearchReportData inData) {
		String site = inData.getSite();
		String reportId = inData.getReportId();
		String username = inData.getUsername();

		
		List<CustomerSearchColumnData> newColumnList = new ArrayList<>();
		
		List<CustomerSearchColumnData> columnList = reportDao.getSearchColumnsByReportId(inData); // 数据库中保存的所有字段
		
		// New columns are numbered after the sortNo of the last column in the returned list, so if
		// the saved columns end with sortNo 5, new ones get 6, 7 and so on.
		int sortNo = 0;
		if(columnList.size() == 0) {
			sortNo = 1;
		}else {
			sortNo = columnList.get(columnList.size() - 1).getSortNo();
			sortNo ++;
		}
		
		CustomerReportData customerReportData = reportDao.getCustomerReportByReportId(inData);
		
		String reportSql = customerReportData.getReportSql();
		// "".equals(null) is false, so a null SQL reaches the null test before trim() is called.
		if("".equals(reportSql) || reportSql == null || "".equals(reportSql.trim())) {
			throw new XJException(sysMsgService.getLanguageMsg("200151"));
		}
		reportSql = reportSql.trim();
		List<String> tempColumns = this.processReportSqlSearchCon(reportSql);
		
		// Acts as a set of field names already saved. Names are added as they are queued, so a
		// placeholder that appears twice in the SQL is inserted only once.
		Map<String, Integer> saveColumnMap = new HashMap<>();
		for(CustomerSearchColumnData searchColumn : columnList) {
			saveColumnMap.put(searchColumn.getColumnField(), 1);
		}
		
		for(String str : tempColumns) {
			 if(saveColumnMap.containsKey(str)) {
				 continue;
			 }
			// New search columns default to the 文本 type, so runCustomerReport quotes their value
			// as a string literal until the type is changed.
			CustomerSearchColumnData tempData = new CustomerSearchColumnData(reportId, str, "", "文本", "", sortNo, "");
			tempData.setSite(site);
			tempData.setCreatedBy(username);
			tempData.setCreatedDate(new Date());
			sortNo ++;
			
			newColumnList.add(tempData);
			saveColumnMap.put(str, 1);
		}
		
		// The batch insert is skipped when nothing is new, so the DAO is never called with an
		// empty list.
		if(newColumnList.size() > 0 ) {
			reportDao.batchInsertCustomerReportSearchColumns(newColumnList);
		}
		
	}
	
	
	/**
	 * Returns the names inside each ${...} in the order they appear, duplicates included. The
	 * regex stops at the first closing brace, so "a = ${plant} and b = ${day}" gives [plant, day].
	 */
	public List<String> processReportSqlSearchCon(String reportSql) {
		List<String> resultList = new ArrayList<>();
		
		int checkIndex = reportSql.indexOf("${");
		if(checkIndex <= 0) {
			return new ArrayList<String>();
		}
		
		String regex = "\\$\\{[^}]*\\}";
	    Pattern pattern = Pattern.compile(regex);
	    Matcher matcher = pattern.matcher(reportSql);
	    
	    while(matcher.find()) {
	    	String tempColumn = matcher.group(0);
	    	// Strips the leading "${" and the trailing "}", so "${day}" becomes "day" and "${}"
	    	// becomes "".
	    	resultList.add(tempColumn.substring(2, tempColumn.length() - 1 ));
	    }
	    return resultList;
	}

	/**
	 * 保存报表查询条件字段信息
	 */
	@Transactional
	@Override
	public void saveCustomerSearchColumns(Map<String, Object> inMap) {
		// Both map values go through String.valueOf and are then parsed by fastjson, so they must
		// be JSON text for a SearchReportData object and an array of search columns.
		String strPageData = String.valueOf(inMap.get("pageData"));
		SearchReportData pageData = JSON.parseObject(strPageData, SearchReportData.class);
		
		String strSearchColumnList = String.valueOf(inMap.get("searchColumnList"));
		List<CustomerSearchColumnData> searchColumnList = JSON.parseArray(strSearchColumnList, CustomerSearchColumnData.class);
		
		String username = pageData.getUsername();

		// Only the update stamp is set here; every other column value is saved as the client sent
		// it.
		for(CustomerSearchColumnData searchColumnData : searchColumnList) {
			searchColumnData.setUpdatedBy(username);
			searchColumnData.setUpdatedDate(new Date());
		}
		reportDao.saveCustomerSearchColumns(searchColumnList);
	}

	/**
	 * 自定义报表:运行
	 */
	@Override
	public Map<String, Object> runCustomerReport(Map<String, Object> inMap) {
		Map<String, Object> resultMap = new HashMap<>();
		String strPageData = String.valueOf(inMap.get("pageData"));
		SearchReportData pageData = JSON.parseObject(strPageData, SearchReportData.class);
		
		String strSearchColumnList = String.valueOf(inMap.get("searchColumnList"));
		List<CustomerSearchColumnData> searchColumnList = JSON.parseArray(strSearchColumnList, CustomerSearchColumnData.class);
		
		// Keyed by columnField, so if the client sends the same field twice, the later entry wins.
		Map<String, CustomerSearchColumnData> paramMap = new HashMap<>();
		for(CustomerSearchColumnData searchColumnData : searchColumnList) {
			paramMap.put(searchColumnData.getColumnField(), searchColumnData);
		}
		
		CustomerReportData customerReport = reportDao.getCustomerReportByReportId(pageData); // 获取当前报表定义信息
		String reportSql = customerReport.getReportSql();
		
		// Line feeds are turned into spaces before matching; the pattern is an escaped newline.
		// Carriage returns are kept.
		String columnSql = reportSql.replaceAll("\\\n", " ");
		
		StringBuilder queryColumnSql = new StringBuilder("");
		
		String regex = "\\$\\{[^}]*\\}";
	    Pattern pattern = Pattern.compile(regex);
	    Matcher matcher = pattern.matcher(columnSql);
	    // startIndex marks the end of the previous placeholder. Text between placeholders is
	    // copied verbatim, then the substituted value is appended. With "where a = ${x} and b =
	    // ${y}", text x = O'K and no y, the result is "where a = 'O''K' and b = ''".
	    int startIndex = 0;
	    while(matcher.find()) {
	    	String strKey = matcher.group(0);
	    	String columnKey = strKey.substring(2, strKey.length() - 1 ); //查询条件字段拆分
	    	if(startIndex == 0) {
	    		queryColumnSql.append(columnSql.substring(0, matcher.start()));
	    	}else {
	    		queryColumnSql.append(columnSql.substring(startIndex, matcher.start()));
	    	}
	    	
    		startIndex = matcher.end();
	    	if(paramMap.containsKey(columnKey)) {// 如果前端传入了此条件字段，进行拼接替换
	    		CustomerSearchColumnData tempData = paramMap.get(columnKey);
	    		String columnType = tempData.getColumnType();
	    		String columnValue = tempData.getColumnDefaultValue();
	    		// For the 文本 type the value is always quoted with inner quotes doubled, and a null
	    		// value becomes ''.
	    		if("文本".equals(columnType)) {
	    			// 文本值中的单引号转义，避免破坏SQL字符串
	    			queryColumnSql.append("'" + (columnValue == null ? "" : columnValue).replace("'", "''") + "'");
	    		}else if(columnValue == null) {
	    			queryColumnSql.append("null");
	    		}else if(isNumericLiteral(columnValue)) {
	    			queryColumnSql.append(columnValue.trim());
	    		}else {
	    			// 非数值内容按字符串常量处理
	    			queryColumnSql.append("'" + columnValue.replace("'", "''") + "'");
	    		}
	    	}else {// 若果未传入，置为空
	    		queryColumnSql.append("''");
	    	}
	    }
	    
	    // Appends whatever follows the last placeholder.
	    if(startIndex < columnSql.length()) {
	    	queryColumnSql.append(columnSql.substring(startIndex, columnSql.length()));
	    }
	    // startIndex is still 0 only when no placeholder matched, and then the newline-replaced
	    // SQL is used as is.
	    if(startIndex == 0) {
	    	queryColumnSql = new StringBuilder(columnSql);
	    }
	    // Headers are derived from the substituted SQL before it runs, so a Druid parse failure
	    // stops the report before any query is sent.
	    List<String> columnList = this.parseSqlColumns(queryColumnSql.toString(), "sqlserver");
	    List<CustomerReportColumnData> columnRows = new ArrayList<>();
	    for(String str : columnList) {
	    	CustomerReportColumnData reportColumn = new CustomerReportColumnData(str, "center", "center", str, "ori", 0);
	    	columnRows.add(reportColumn);
	    }
	    
	    resultMap.put("columnRows", columnRows);
	    resultMap.put("customerReport", customerReport);
	    
		// The fully substituted SQL text goes to the DAO, which returns each row as a map.
		List<Map<String, Object>> resultRows = reportDao.runCustomerReportSql(queryColumnSql.toString());
		resultMap.put("resultRows", resultRows);
		return resultMap;
	}

	
	/**
	 * True when the trimmed value parses as a BigDecimal: "-3", "0.5" and "1e5" pass, while "12a"
	 * and "" fail. Callers must rule out null first, because trim() is called on the value.
	 */
	private static boolean isNumericLiteral(String value) {
		try {
			new BigDecimal(value.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Works like processReportSqlSearchCon but keeps the whole "${name}" token, and it throws
	 * XJException with message 200152 instead of returning an empty list when the indexOf check
	 * fails.
	 */
	public List<String> processReportSqlSearchConKey(String reportSql) {
		List<String> resultList = new ArrayList<>();
		
		int checkIndex = reportSql.indexOf("${");
		if(checkIndex <= 0) {
			throw new XJException(sysMsgService.getLanguageMsg("200152"));
		}
		
		String regex = "\\$\\{[^}]*\\}";
	    Pattern pattern = Pattern.compile(regex);
	    Matcher matcher = pattern.matcher(reportSql);
	    
	    while(matcher.find()) {
	    	String tempColumn = matcher.group(0);
	    	resultList.add(tempColumn);
	    }
	    return resultList;
	}
	
	
	
	/**
	 * Every parsed statement is cast to SQLSelectStatement, so a non-select statement throws
	 * ClassCastException. Only the first query block of a union is read.
	 */
	public List<String> parseSqlColumns(String sql, String dbType) {
	    
	    List<SQLStatement> stmtList = SQLUtils.parseStatements(sql, dbType);
	    List<String> columnList = new ArrayList<>();
	    for (SQLStatement sqlStatement : stmtList) {
	        SQLServerSchemaStatVisitor visitor = new SQLServerSchemaStatVisitor();
	        sqlStatement.accept(visitor);
	        
	        List<SQLSelectItem> list= ((SQLSelectStatement) sqlStatement).getSelect().getFirstQueryBlock().getSelectList();

	        for(SQLSelectItem item :list) {
	        	String columnAlias = item.getAlias();
	        	// Without an alias, the text after the first dot is used: "t.qty" gives "qty",
	        	// "a.b.c" gives "b.c", and "count(*)" stays whole because indexOf returns -1 and
	        	// charIndex becomes 0. Aliases are normalized by Druid, which strips their
	        	// quoting.
	        	if(columnAlias == null || "".equals(columnAlias)) {
	        		String columnField = item.getExpr().toString();
	        		int charIndex = columnField.indexOf(".") + 1;
	        		columnAlias = columnField.substring(charIndex);
	        	}else {
	        		columnAlias = SQLUtils.normalize(columnAlias);
	        	}
	        	columnList.add(columnAlias);
	        }

	        Collection<TableStat.Condition> conditions = visitor.getConditions();

	        for (TableStat.Condition condition : conditions) {
	        	String columnName = condition.getColumn().toString();
	        }
	    }
	    return columnList;
	}

	@Transactional
	@Override
	public void deleteCustomerReport(SearchReportData inData) {
		String reportId = inData.getReportId();
		// Deletion is refused while the count shows the report still in use. Otherwise the search
		// columns and report columns are removed before the report row, all within one
		// transaction.
		int countNums = reportDao.countUsedCustomerReportByReportId(reportId);
		if(countNums > 0) {
			throw new XJException(sysMsgService.getLanguageMsg("200153"));
		}
		
		reportDao.deleteCustomerReportSearchColumn(reportId,null);
		reportDao.deleteCustomerReportColumnByReportId(reportId);
		reportDao.deleteCustomerReportByReportId(reportId);
	}

	@Override
	public void deleteCustomerReportSearchColumn(CustomerSearchColumnData inData) {
		String reportId = inData.getReportId();
		String columnField = inData.getColumnField();
		reportDao.deleteCustomerReportSearchColumn(reportId, columnField);
	}

	@Override
	public List<CustomerReportRoleData> getAuthRoles(SearchReportData inData) {
		String reportId = inData.getReportId();
		return reportDao.getAuthRoles(reportId);
	}

	@Transactional
	@Override
	public void saveAuthSingleCustomerReport(Map<String, Object> inMap) {

		String strPageData = String.valueOf(inMap.get("pageData"));
		SearchReportData pageData = JSON.parseObject(strPageData, SearchReportData.class);
		
		String strAuthRoles = String.valueOf(inMap.get("authRoles"));
		List<CustomerReportRoleData> currentColumnList = JSON.parseArray(strAuthRoles, CustomerReportRoleData.class);
		
		String site = pageData.getSite();
		String reportId = pageData.getReportId();
		String username = pageData.getUsername();
		
		List<CustomerReportRoleData> saveAuthRoles = new ArrayList<>();
		
		// Only entries whose checkedFlag is "Y", in any letter case, are kept. Site, report id and
		// creator are overwritten from pageData.
		for(CustomerReportRoleData reportRoleData : currentColumnList) {
			String checkedFlag = reportRoleData.getCheckedFlag();
			if("Y".equalsIgnoreCase(checkedFlag)) {
				reportRoleData.setSite(site);
				reportRoleData.setReportId(reportId);
				reportRoleData.setCreatedBy(username);
				reportRoleData.setCreatedDate(new Date());
				
				saveAuthRoles.add(reportRoleData);
			}
		}
		
		// Every existing grant for the report is deleted before the checked roles are inserted, so
		// submitting no checked roles removes all grants.
		reportDao.deleteCustomerReportRoleByReportId(reportId);
		if(saveAuthRoles.size() > 0) {
			reportDao.batchInsertCustomerReportRoles(saveAuthRoles);
		}
		
	}

	/**
	 * 根据用户中心获取当前用户所有角色拥有的所有报表信息
	 */
	@Override
	public List<CustomerReportData> getUserCustomerReportList(SearchReportData inData) {
		String site = inData.getSite();
		String username = inData.getUsername();
		String reportType = inData.getReportType();
		// The name filter is trimmed, and a null name stays null.
		String reportName = inData.getReportName() == null ? null : inData.getReportName().trim();
		return reportDao.getUserCustomerReportList(site,username,reportType, reportName);
	}

	@Override
	public List<CustomerReportData> getCustomerReportAuths(SearchReportData inData) {
		
		String site = inData.getSite();
		String roleId = inData.getRoleId();
		return reportDao.getCustomerReportAuths(site,roleId);
	}

	@Transactional
	@Override
	public void saveCustomerReportAuths(Map<String, Object> inMap) {
		String strPageData = String.valueOf(inMap.get("pageData"));
		SearchReportData pageData = JSON.parseObject(strPageData, SearchReportData.class);
		
		String strCustomerReports = String.valueOf(inMap.get("customerReports"));
		List<CustomerReportData> currentCustomerReports = JSON.parseArray(strCustomerReports, CustomerReportData.class);
		
		String site = pageData.getSite();
		String roleId = pageData.getRoleId();
		String username = pageData.getUsername();
		
		List<CustomerReportRoleData> saveAuthRoles = new ArrayList<>();
		
		// Every report in the submitted list is granted to the role; there is no checked-flag
		// filter here, unlike saveAuthSingleCustomerReport.
		for(CustomerReportData customerReportData : currentCustomerReports) {
			CustomerReportRoleData customerReportRoleData = new CustomerReportRoleData();
			customerReportRoleData.setSite(site);
			customerReportRoleData.setReportId(customerReportData.getReportId());
			customerReportRoleData.setRoleId(roleId);
			customerReportRoleData.setCreatedBy(username);
			customerReportRoleData.setCreatedDate(new Date());
			
			saveAuthRoles.add(customerReportRoleData);
		}
		
		// Existing grants for the role are deleted first, so the submitted list fully replaces
		// them and an empty list leaves the role with none.
		reportDao.deleteCustomerReportRoleByRoleId(roleId);
		if(saveAuthRoles.size() > 0) {
			reportDao.batchInsertCustomerReportRoles(saveAuthRoles);
		}
	}

	@Override
	public Map<String, Object> getCustomerReportData(SearchReportData inData) {
		Map<String, Object> resultMap = new HashMap<>();
		
		CustomerReportData customerReport = reportDao.getCustomerReportByReportId(inData); // 获取当前报表定义信息
		String reportSql = customerReport.getReportSql();
		
		String columnSql = reportSql.replaceAll("\\\n", " ");
		
		StringBuilder queryColumnSql = new StringBuilder("");
		
		String regex = "\\$\\{[^}]*\\}";
	    Pattern pattern = Pattern.compile(regex);
	    Matcher matcher = pattern.matcher(columnSql);
	    int startIndex = 0;
	    // Every placeholder is replaced by the same literal, whatever its type, so the SQL can be
	    // parsed for headers without search values. The query is not executed here; only the
	    // definition and headers are returned.
	    while(matcher.find()) {
	    	if(startIndex == 0) {
	    		queryColumnSql.append(columnSql.substring(0, matcher.start()));
	    	}else {
	    		queryColumnSql.append(columnSql.substring(startIndex, matcher.start()));
	    	}
	    	
    		startIndex = matcher.end();
    		queryColumnSql.append("'*'");// 默认查询信息不暴露
	    }
	    
	    if(startIndex < columnSql.length()) {
	    	queryColumnSql.append(columnSql.substring(startIndex, columnSql.length()));
	    }
	    // As in runCustomerReport, an SQL without placeholders is kept unchanged apart from the
	    // newline replacement.
	    if(startIndex == 0) {
	    	queryColumnSql = new StringBuilder(columnSql);
	    }
	    List<String> columnList = this.parseSqlColumns(queryColumnSql.toString(), "sqlserver");
	    List<CustomerReportColumnData> columnRows = new ArrayList<>();
	    for(String str : columnList) {
	    	CustomerReportColumnData reportColumn = new CustomerReportColumnData(str, "center", "center", str, "ori", 0);
	    	columnRows.add(reportColumn);
	    }
	    
	    resultMap.put("columnRows", columnRows);
	    resultMap.put("customerReport", customerReport);
	    
		return resultMap;
	}
	
	
	
}
