/*
 * Links a role to a report; checkedFlag holds Y or N for whether that role is granted it.
 */
package com.ralrolia.modules.report.data;

import lombok.Getter;
import lombok.Setter;

/**
 * 报表角色授权 (customer_report_role)
 */
@Getter
@Setter
public class CustomerReportRoleData extends BaseData {
	private String roleId;
	private String roleName;
	private String reportId;
	/** 是否授权: Y/N */
	private String checkedFlag;
}
