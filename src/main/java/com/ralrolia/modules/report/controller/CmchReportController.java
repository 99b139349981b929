/*
 * Exposes CMCH lookups under /cmch/report, each handler passing its JSON body straight to the
 * injected service and replying with code 200. Wafer history comes back as a list, while the two
 * TID bind lookups come back as a single string map under row.
 */
package com.ralrolia.modules.report.controller;

import com.alibaba.fastjson2.JSON;
import com.ralrolia.common.utils.R;
import com.ralrolia.modules.report.data.TidBindInfoData;
import com.ralrolia.modules.report.data.WaferTableHist;
import com.ralrolia.modules.report.service.CmchReportService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/cmch/report")
public class CmchReportController {
	@Autowired private CmchReportService cmchReportService;
	
	/**
	 * 查找站点的补正数据
	 * 
	 * @param inData
	 * @return
	 */
	@RequestMapping("getWaferTableHist")
	public R getWaferTableHist(@RequestBody WaferTableHist inData){
		// 查询的数据
		List<WaferTableHist> resultList = cmchReportService.getWaferTableHist(inData);
		// total here is just the list length, computed after the service returns.
		return R.ok().put("code", 200).put("msg", "").put("rows", resultList).put("total", resultList.size());
	}
	
	/**
	 * 获取tid的绑定数据
	 * 
	 * @param inData TidBindInfoData的实体Bean
	 * @return 绑定数据
	 */
	@RequestMapping("getTidBindInfo")
	public R getTidBindInfo(@RequestBody TidBindInfoData inData){
		// 得到数据
		Map<String, String> resultRow = cmchReportService.getTidBindInfo(inData);
		// Prints the whole result map as JSON to standard error on every request, before the reply
		// is built.
		System.err.println("service返回数据"+JSON.toJSONString(resultRow));
		return R.ok().put("code", 200).put("msg", "查询成功").put("row", resultRow);
	}
	
	
	
	/**
	 * 获得tid的wafer数据和绑定数据（含ALS）
	 * 
	 * @param inData
	 * @return
	 */
	@RequestMapping("getTidWaferAndBindInfoWithAls")
	public R getTidWaferAndBindInfoWithAls(@RequestBody TidBindInfoData inData) {
		Map<String, String> resultMap = cmchReportService.getTidWaferAndBindInfoWithAls(inData);
		// total counts the map's keys, so it reports how many fields came back, not a number of
		// records.
		return R.ok().put("code", 200).put("msg", "").put("total", resultMap.size()).put("row", resultMap);
	}
}
