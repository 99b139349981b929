/*
 * Catalogue of response outcomes, each pairing a numeric code with a user-facing message, with
 * getters and toString added by Lombok. XJException copies both values from a constant, so the
 * enum's code becomes the exception's code. Codes are not unique: 0 marks many success outcomes,
 * 500 many business errors, and 301 is shared by OUT_BOX_ORDER_NOT_FOUND and
 * OUT_BOX_ROLL_NOT_FOUND. A code alone therefore cannot tell which constant produced it; compare
 * constants instead.
 */
package com.ralrolia.common.exception;

import lombok.Getter;
import lombok.ToString;

/**
 * @description： 返回编码枚举管理类
 **/
@Getter
@ToString
public enum ResponseEnum {
    /**
     * 成功
     */
    SUCCESS(0, "操作成功"),
    /**
     * 失败
     */
    ERROR(-1, "服务器内部错误"),
    /**
     * sql语法错误
     */
    BAD_SQL_GRAMMAR_ERROR(-101, "sql语法错误"),
    /**
     * servlet请求异常
     */
    SERVLET_ERROR(-102, "servlet请求异常"),
    /**
     * 上传文件异常
     */
    UPLOAD_ERROR(-103, "文件上传错误"),
    /**
     * 数据导出失败
     */
    EXPORT_DATA_ERROR(104, "数据导出失败"),
    /**
     * 外箱标签打印,外箱管理信息未找到
     */
    OUT_BOX_ORDER_NOT_FOUND(301, "该订单信息不存在！"),
    /**
     * 外箱标签打印,外箱管理信息未找到
     */
    OUT_BOX_ROLL_NOT_FOUND(301, "该卷号信息不存在！！"),
    /**
     * 外箱标签打印,没有设置对应的打印格式
     */
    REPORT_FILE_NOT_FOUND(302, "没有设置对应的打印格式！"),
    /**
     * 外箱标签打印,没有对应的子模版!
     */
    SUB_REPORT_FILE_NOT_FOUND(201, "没有对应的子模版!"),
    /**
     * 标签打印成功!
     */
    OUT_BOX_PRINT_SUCCESS(0, "标签打印成功!"),
    /**
     * 请维护用户的打印机!
     */
    USER_PRINT_NOT_FUND(303, "请维护用户打印机!"),
    /**
     * 请维护打印机地址!
     */
    USER_PRINT_IP_NOT_FUND(304, "请维护打印机地址!"),
    /**
     * 请维护打印机名称!
     */
    USER_PRINT_NAME_NOT_FUND(305, "请维护打印机名称!"),

    /**
     * 箱数不能为0
     */
    OUT_BOX_QTY_NULL(306, "箱数不能为0"),

    /**
     * 该卷找不到客户信息！！
     */
    CUSTOMER_NOT_FOUND(307, "该卷找不到客户信息！"),

    /**
     * 未获取到打印数据
     */
    PRINT_DATA_NOT_FOUND(308, "未获取到打印数据"),

    /**
     * 该卷属于不同客户编码，因此不允许继续！
     */
    CUSTOMER_OVER(309, "输入的卷属于不同客户编码，因此不允许继续！"),

    /**
     * 没有该卷信息，不允许打印
     */
    ROLL_PRINT_DATA_NOT_FOUND(310, "该卷信息不存在！"),
    /**
     * 卷标签打印成功
     */
    ROLL_PRINT_SUCCESS(0, "卷标签打印成功"),
    /**
     * 请输入需要打印的卷号
     */
    PRINT_ROLL_NOT_FOUND(311, "请输入需要打印的卷号"),

    /**
     * 请选择需要授权的工厂
     */
    SITE_NOT_FOUND(312, "请选择需要授权的工厂"),

    /**
     * 授权成功
     */
    SAVE_SECURITY(0, "授权成功"),
    /**
     * 删除订单工序成功
     */
    REMOVE_ORDER_ITEM_NO_SUCCESS(0, "删除订单工序成功"),
    /**
     * 保存订单工序成功
     */
    ADD_ORDER_ITEM_NO_SUCCESS(0, "保存订单工序成功"),
    /**
     * 编辑订单工序成功
     */
    EDIT_ORDER_ITEM_NO_SUCCESS(0, "编辑订单工序成功"),
    /**
     * 加工中心不存在!
     */
    WORK_CENTER_NOT_FOUND(500, "加工中心不存在!"),
    /**
     * 设置工具类型成功!
     */
    ADD_RULE_PART_SCUUESS(0, "设置工具类型成功!"),
    /**
     * 审批组在审批步骤中使用,不能删除!
     */
    AUTH_GROUP_D_ERROR(500, "该审批组,在审批步骤中使用,不能删除!"),
    /**
     * 工具实例不存在!
     */
    TOOL_ID_FOUND(500, "工具实例不存在!"),
    /**
     * 删除工具成功!
     */
    TOOL_HEADER_REMOVER_SUCCESS(0, "删除工具主表!"),
    /**
     * 删除工具失败!
     */
    TOOL_DETAIL_EXIST(500, "该工具存在实例,不允许删除!"),
    /**
     * 工具存在工序路线
     */
    TOOL_ROUTE_EXIST(500, "还有使用该工具的工艺路路线,不允许删除!"),
    /**
     * 该工具不能进行该操作
     */
    TOOL_DETAIL_DISABLE(500, "该工具不能进行该操作"),
    /**
     * 对账完成
     */
    TOOL_RECONCILIATION(0, "对账完成"),
    /**
     * 接收信息不存在
     */
    TOOL_RECEIPT_NOT_FOUND(500, "接收信息不存在"),
    /**
     * 其中包含已对账完成的数据,请刷新数据后在进行操作
     */
    TOOL_RECONCILIATION_NOT(500, "其中包含已对账完成的数据,请刷新数据后在进行操作"),

    /**
     * 库位信息不存在
     */
    TOOL_LOCATION_NOT_FOUND(500, "库位不存在"),

    /**
     * 不启用多语言
     */
    NOT_MULTI_LANGUAGE_FLAG(200, "不启用多语言"),

    /**
     * 操作成功
     */
    UPDATE_CALENDAR(0, "操作成功");


    /**
     * Boxed Integer that XJException unboxes into an int, so it must never be null. Every constant
     * here passes an int literal.
     */
    private Integer code;

    /**
     * Text shown to users. XJException uses it both as the exception message and as msg, unless a
     * translated text replaces msg.
     */
    private String message;

    /**
     * Enum constructors are implicitly private, so the constant list above is the only set of
     * values.
     */
    ResponseEnum(final Integer code, final String message) {
        this.code = code;
        this.message = message;
    }


}
