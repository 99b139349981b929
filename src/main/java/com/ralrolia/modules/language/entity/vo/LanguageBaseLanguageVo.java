package com.ralrolia.modules.language.entity.vo;

import com.ralrolia.modules.language.entity.SysObjectLanguageBase;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 语言基础表
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class LanguageBaseLanguageVo extends SysObjectLanguageBase {
    /** 标度值 **/
    private String languageValue;
    /** 语言编码 **/
    private String languageCode;
    /** 标识字段 **/
    private String objectIdKey;

}
