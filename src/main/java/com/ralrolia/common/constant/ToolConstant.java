package com.ralrolia.common.constant;

/**
 * @description：工具常用常量
 **/
public class ToolConstant {

    //已投用
    public static final String TOOL_PUT_TO_USE = "已投用" ;
    //采购入库状态
    public static final String TOOL_PUT_CR = "采购入库" ;
    //维修返回状态
    public static final String TOOL_REPAIR_RETURN = "维修返回" ;
    //维修状态
    public static final String TOOL_REPAIR = "工具维修" ;
}
