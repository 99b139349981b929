package com.ralrolia.modules.report.dao;

import com.ralrolia.modules.report.data.CustomerReportData;
import com.ralrolia.modules.report.data.CustomerReportRoleData;
import com.ralrolia.modules.report.data.CustomerSearchColumnData;
import com.ralrolia.modules.report.data.SearchReportData;

import java.util.List;
import java.util.Map;

public interface ReportDao {
	
	
	/**
	 * 获得报表类型数据
	 * 
	 * @param userId
	 * @param language --语言
	 * @return
	 */
	List<Map<String, Object>> getReportTypeList(String userId, String language);
	
	/**
	 * 获得当前用户下的报表定义数据
	 * 
	 * @param userId
	 * @return
	 */
	List<CustomerReportData> getCustomerReportList(String userId, String language, String reportType);
	
	/**
	 * 新增用户报表数据
	 * 
	 * @param inData
	 */
	void insertCustomerReport(SearchReportData inData);
	
	/**
	 * 获得用户报表信息数据
	 * 
	 * @param inData
	 * @return
	 */
	CustomerReportData getCustomerReportByReportId(SearchReportData inData);
	
	/**
	 * 修改用户报表数据
	 * 
	 * @param inData
	 */
	void updateCustomerReport(SearchReportData inData);
	
	/**
	 * 获取SQL定义的列数据
	 * 
	 * @param inData
	 * @return
	 */
	List<CustomerSearchColumnData> getSearchColumnsByReportId(SearchReportData inData);
	
	/**
	 * 批量新增查询字段
	 * 
	 * @param customerSearchColumnData
	 */
	void batchInsertCustomerReportSearchColumns(List<CustomerSearchColumnData> customerSearchColumnData);
	
	/**
	 * 保存查询字段
	 * 
	 * @param columns
	 */
	void saveCustomerSearchColumns(List<CustomerSearchColumnData> columns);
	
	/**
	 * 执行SQL获取数据
	 * 
	 * @param sql
	 * @return
	 */
	List<Map<String, Object>> runCustomerReportSql(String sql);
	
	/**
	 * 统计使用了该report_id的报表数
	 * 
	 * @return
	 */
	Integer countUsedCustomerReportByReportId(String reportId);
	
	/**
	 * 删除用户指定字段定义的数据
	 * 
	 * @param reportId
	 * @param columnId
	 */
	void deleteCustomerReportSearchColumn(String reportId,String columnId);
	
	/**
	 * 删除字段
	 * 
	 * @param reportId
	 */
	void deleteCustomerReportColumnByReportId(String reportId);
	
	/**
	 * 删除用户报表
	 * 
	 * @param reportId
	 */
	void deleteCustomerReportByReportId(String reportId);
	
	/**
	 * 查询报表的授权角色
	 * 
	 * @param reportId
	 * @return
	 */
	List<CustomerReportRoleData> getAuthRoles(String reportId);
	
	/**
	 * 删除用户报表权限定义数据
	 * 
	 * @param reportId
	 */
	void deleteCustomerReportRoleByReportId(String reportId); 
	
	/**
	 * 批量新增报表角色权限
	 * 
	 * @param roleData
	 */
	void batchInsertCustomerReportRoles(List<CustomerReportRoleData> roleData);
	
	/**
	 * 查找用户的报表数据
	 * 
	 * @param userId
	 * @return
	 */
	List<CustomerReportData> getUserCustomerReportList(String userId,String language,String reportType,String isAuth);
	
	/**
	 * 权限管理
	 * 
	 * @param roleId
	 * @return
	 */
	List<CustomerReportData> getCustomerReportAuths(String roleId,String language);
	/**
	 * 根据角色ID删除报表权限
	 */
	void deleteCustomerReportRoleByRoleId(String roleId);
}
