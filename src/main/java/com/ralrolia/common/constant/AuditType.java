package com.ralrolia.common.constant;

/**
 * @className： AuditType
 * @description： 审核表数据状态
 **/
public class AuditType {
    //审批通过
    public static final String APPROVED = "审批通过" ;
    //审核中
    public static final String UNDER_APPROVAL = "审批中" ;
    //审核未通过
    public static final String FAILED_APPROVAL = "审批未通过" ;
}
