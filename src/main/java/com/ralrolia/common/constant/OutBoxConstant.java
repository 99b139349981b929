package com.ralrolia.common.constant;

/**
 * 箱标签打印
 *
 */
public class OutBoxConstant {

    //流水箱标签打印的判断条件
    public static final String COPIES = "COPIES";
    //流水号(流水箱标签打印)
    public static final String SEQ_NUMBER = "流水号";
    //基于生产订单箱标签打印
    public static final String PRINT_TYPE_ORDER = "外箱标签打印-基于生产订单";
    //基于生卷进行打印
    public static final String PRINT_TYPE_ROLL = "卷标签打印";

}
