/*
 * Routes the user-defined report feature under /report: report types and definitions, the search
 * columns tied to a report's SQL, running a report, and role authorisation of reports. Every
 * handler hands its JSON body to ReportService and, once that call returns, replies with code 200
 * and a message looked up through the inherited getLanguageMsg with key 200000; a failure in the
 * service leaves the method by exception instead. Reads put data under rows with a size-based
 * total, under row, or under resultMap, while writes send back only code and msg. Because
 * @RequestMapping is given no method, each path accepts any HTTP method.
 */
package com.ralrolia.modules.report.controller;

import com.ralrolia.common.utils.R;
import com.ralrolia.modules.report.data.CustomerReportData;
import com.ralrolia.modules.report.data.CustomerReportRoleData;
import com.ralrolia.modules.report.data.CustomerSearchColumnData;
import com.ralrolia.modules.report.data.SearchReportData;
import com.ralrolia.modules.report.service.ReportService;
import com.ralrolia.modules.sys.controller.AbstractController;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 有关于报表系统的控制器
 */
@RestController
@RequestMapping("/report")
public class ReportController extends AbstractController{
	/**
	 * Injected by Spring; every handler delegates all of its work to this one service instance.
	 */
	@Autowired private ReportService reportService;
	
	
	/**
	 * 获得报表类型列表
	 * 
	 * @param inMap
	 * @return
	 */
	@RequestMapping("getReportTypeList")
	public R getReportTypeList(@RequestBody Map<String, String> inMap) {
		List<Map<String, Object>> resultList = reportService.getReportTypeList(inMap);
		// total is the list length, computed after the service returns; each list endpoint below
		// repeats this pattern.
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000")).put("rows", resultList).put("total", resultList.size());
	}
	
	/**
	 * 得到当前用户权限下的报表
	 * 
	 * @param inData 前端数据
	 * @return 报表定义信息
	 */
	@RequestMapping("getCustomerReportList")
	public R getCustomerReportList(@RequestBody SearchReportData inData){
		// 报表定义信息
		List<CustomerReportData> resultList = reportService.getCustomerReportList(inData);
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000")).put("rows", resultList).put("total", resultList.size());
	}
	
	/**
	 * 新增自定义报表
	 * 
	 * @param inData
	 * @return
	 */
	@RequestMapping("addCustomerReport")
	public R addCustomerReport(@RequestBody SearchReportData inData){
		// 返回对应的数据
		SearchReportData resultRow = reportService.addCustomerReport(inData);
		// Replies with the object the service returns from the add, rather than the request body,
		// under row.
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000")).put("row", resultRow);
	}
	
	/**
	 * 根据报表id查找报表定义信息
	 * 
	 * @param inData
	 * @return
	 */
	@RequestMapping("getCustomerReportByReportId")
	public R getCustomerReportByReportId(@RequestBody SearchReportData inData){
		CustomerReportData resultRow = reportService.getCustomerReportByReportId(inData);
		// A single definition goes under row with no total, unlike the list endpoints.
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000")).put("row", resultRow);
	}
	
	/**
	 * 保存当前报表数据
	 * 
	 * @param inData
	 * @return
	 */
	@RequestMapping("saveCustomerReport")
	public R saveCustomerReport(@RequestBody SearchReportData inData){
		// 保存报表数据
		reportService.saveCustomerReport(inData);
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000"));
	}
	
	/**
	 * 根据报表ID取定义SQL对应的字段数据
	 * 
	 * @param inData
	 * @return
	 */
	@RequestMapping("getSearchColumnsByReportId")
	public R getSearchColumnsByReportId(@RequestBody SearchReportData inData) {
		// 找到对应的报表ID
		List<CustomerSearchColumnData> resultList = reportService.getSearchColumnsByReportId(inData);
		// 给你相应的LIST
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000")).put("rows", resultList).put("total", resultList.size());
	}
	
	/**
	 * 执行自动获取SQL字段操作
	 * 
	 * @param inData
	 * @return
	 */
	@RequestMapping("autoProcessSearchColumn")
	public R autoProcessSearchColumn(@RequestBody SearchReportData inData) {
		// 处理sql中的字段
		reportService.autoProcessSearchColumn(inData);
		// Nothing is returned from this step, so any resulting columns have to be fetched by a
		// later call such as getSearchColumnsByReportId.
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000"));
	}
	
	/**
	 * 保存自定义报表字段
	 * 
	 * @param inMap
	 * @return
	 */
	@RequestMapping("saveCustomerSearchColumns")
	public R saveCustomerSearchColumns(@RequestBody Map<String, Object> inMap) {
		// 保存自定义查询报表数据
		reportService.saveCustomerSearchColumns(inMap);
		// The body is a raw map whose keys are read only by the service, so its expected shape is
		// set there, not here.
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000"));
	}
	
	/**
	 * 获取SQL对应的报表查询情况数据
	 * 
	 * @param inMap
	 * @return
	 */
	@RequestMapping("runCustomerReport")
	public R runCustomerReport(@RequestBody Map<String, Object> inMap) {
		// 对应报表目录数据
		Map<String, Object> resultMap = reportService.runCustomerReport(inMap);
		// The service result is nested under resultMap instead of rows and total, so clients read
		// report output one level deeper.
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000")).put("resultMap", resultMap);
	}
	
	/**
	 * 根据报表id进行删除
	 * 
	 * @param inData
	 * @return
	 */
	@RequestMapping("deleteCustomerReport")
	public R deleteCustomerReport(@RequestBody SearchReportData inData) {
		// 删除报表
		reportService.deleteCustomerReport(inData);
		// Deletion is keyed by the report id inside SearchReportData, and the reply does not say
		// whether anything was removed.
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000"));
	}
	
	/**
	 * 根据报表字段删除查询字段数据
	 * 
	 * @param inData
	 * @return
	 */
	@RequestMapping("deleteCustomerReportSearchColumn")
	public R deleteCustomerReportSearchColumn(@RequestBody CustomerSearchColumnData inData) {
		// 删除操作
		reportService.deleteCustomerReportSearchColumn(inData);
		// Takes a CustomerSearchColumnData body, so the client sends the column record itself
		// rather than a SearchReportData.
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000"));
	}
	
	
	/**
	 * 查找报表的授权角色
	 * 
	 * @param inData
	 * @return
	 */
	@RequestMapping("getAuthRoles")
	public R getAuthRoles(@RequestBody SearchReportData inData) {
		// 查询到角色数据
		List<CustomerReportRoleData> resultList = reportService.getAuthRoles(inData);
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000")).put("rows", resultList).put("total", resultList.size());
	}
	
	/**
	 * 保存单个报表的角色授权
	 * 
	 * @param inMap
	 * @return
	 */
	@RequestMapping("saveAuthSingleCustomerReport")
	public R saveAuthSingleCustomerReport(@RequestBody Map<String, Object> inMap) {
		reportService.saveAuthSingleCustomerReport(inMap);
		// Like the other authorisation saves, it returns no data, so the client reloads roles with
		// getAuthRoles to see the result.
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000"));
	}
	
	/**
	 * 获得用户报表数据
	 * 
	 * @param inData
	 * @return
	 */
	@RequestMapping("getUserCustomerReportList")
	public R getUserCustomerReportList(@RequestBody SearchReportData inData) {
		List<CustomerReportData> resultList = reportService.getUserCustomerReportList(inData);
		// Shares the reply shape of getCustomerReportList; only the service method differs.
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000")).put("rows", resultList).put("total", resultList.size());
	}
	
	/**
	 * 获得报表授权列表
	 * 
	 * @param inData
	 * @return
	 */
	@RequestMapping("getCustomerReportAuths")
	public R getCustomerReportAuths(@RequestBody SearchReportData inData) {
		// 返回所有数据
		List<CustomerReportData> resultList = reportService.getCustomerReportAuths(inData);
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000")).put("rows", resultList).put("total", resultList.size());
	}
	
	
	/**
	 * 保存报表授权数据
	 * 
	 * @param inMap
	 * @return
	 */
	@RequestMapping("saveCustomerReportAuths")
	public R saveCustomerReportAuths(@RequestBody Map<String, Object> inMap) {
		// 保存报表授权数据
		reportService.saveCustomerReportAuths(inMap);
		// The map body is passed through whole; which keys it needs is decided by the service.
		return R.ok().put("code", 200).put("msg", getLanguageMsg("200000"));
	}
	
	/**
	 * 获取自定义报表数据
	 * 
	 * @param inData
	 * @return
	 */
	@RequestMapping("getCustomerReportData")
	public R getCustomerReportData(@RequestBody SearchReportData inData) {
		// 执行查询获取数据
		Map<String, Object> resultMap = reportService.getCustomerReportData(inData);
		// resultMap is put before msg here, but the keys are the same as in runCustomerReport.
		return R.ok().put("code", 200).put("resultMap", resultMap).put("msg", getLanguageMsg("200000"));
	}
}
