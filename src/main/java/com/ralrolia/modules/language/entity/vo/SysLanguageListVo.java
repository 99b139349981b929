package com.ralrolia.modules.language.entity.vo;

import lombok.Data;

/**
 * @Description 语言列表vo
 */
@Data
public class SysLanguageListVo {
    /** ID **/
    private Integer languageId;
    /** 语言名字 **/
    private String languageName;
    /** 语言编码 **/
    private String languageCode;
    /** 语言默认 **/
    private String languageDefault;
    /** 标度值 **/
    private String languageValue;
}
