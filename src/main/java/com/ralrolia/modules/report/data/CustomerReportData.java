/*
 * One report definition, including the SQL it runs; authedFlag holds Y or N for whether a role is
 * granted the report.
 */
package com.ralrolia.modules.report.data;

import lombok.Getter;
import lombok.Setter;

/**
 * 报表定义 (customer_report_header)
 */
@Getter
@Setter
public class CustomerReportData extends BaseData {
	private String reportId;
	private String reportName;
	private String reportType;
	private String reportSql;
	private String reportRemark;
	private String reportStatus;
	private Integer sortNo;
	/** 角色是否已授权: Y/N */
	private String authedFlag;
}
