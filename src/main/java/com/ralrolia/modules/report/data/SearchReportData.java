package com.ralrolia.modules.report.data;

import lombok.Getter;
import lombok.Setter;

/**
 * 报表页面传入的数据: 报表定义字段, 当前用户和授权的角色
 */
@Getter
@Setter
public class SearchReportData extends CustomerReportData {
	/** 当前用户 */
	private String username;
	/** 授权的角色 */
	private String roleId;
}
