package com.ralrolia.modules.report.data;

import lombok.Getter;
import lombok.Setter;

/**
 * 报表页面传入的数据
 */
@Getter
@Setter
public class SearchReportData extends BaseData {
	private String reportId;
	private String reportName;
	private String reportType;
	private String reportSql;
	private String reportRemark;
	private String reportStatus;
	private Integer sortNo;
	/** 当前用户 */
	private String username;
	/** 授权的角色 */
	private String roleId;
}
