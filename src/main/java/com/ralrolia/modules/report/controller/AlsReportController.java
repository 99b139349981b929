/*
 * Serves the ALS TID report over HTTP: one request body feeds both a row query and a count query
 * in the service, and both results go back together in one reply.
 */
package com.ralrolia.modules.report.controller;

import com.ralrolia.common.utils.R;
import com.ralrolia.modules.report.data.AlsCsvTidReportInfo;
import com.ralrolia.modules.report.service.AlsReportService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * As a REST controller under /als/report, the value each handler returns is written as the
 * response body rather than resolved as a view.
 */
@RestController
@RequestMapping("/als/report")
public class AlsReportController {
	@Autowired private AlsReportService alsReportService;
	
	/**
	 * 得到ALS机台检测tid编号
	 * 
	 * @param inData AlsCsvTidReportInfo的对象数据
	 * @return List<AlsCsvTidReportInfo>实体Bean
	 */
	@RequestMapping("getAlsTidReport")
	public R getAlsTidReport(@RequestBody AlsCsvTidReportInfo inData) {
		// 得到实体数据
		List<AlsCsvTidReportInfo> resultList = alsReportService.getAlsTidReport(inData);
		// 返回记录总数
		int total = alsReportService.countAlsTidReportWithPage(inData);
		// total comes from the separate count call, not from resultList.size(), so it is not tied
		// to the number of rows returned in this reply.
		return R.ok().put("code", 200).put("msg", "").put("rows", resultList).put("total", total);
	}
}
