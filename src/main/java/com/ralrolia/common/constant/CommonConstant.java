package com.ralrolia.common.constant;

/**
 * @className： CommonConstant
 * @description： 一些常用常量
 **/
public class CommonConstant {

    /** 启用多语言Y */
    public static final String MULTI_LANGUAGE = "multiLanguage";
    /** 默认启用多语言标识 */
    public static final String MULTI_LANGUAGE_FLAG = "Y";
    /** 验权开关 */
    public static final String AUTH_CONTROL = "authControl";
    /** 验权开关 */
    public static final String AUTH_CONTROL_FLAG = "N";
}
