package com.ralrolia.modules.language.entity.vo;

import com.ralrolia.modules.language.entity.SysObjectLanguageOthers;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 基础语言包VO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SysLanguagePackVo extends SysObjectLanguageOthers {
    /** 描述 **/
    private String funDesc;
    /** 标识字段 **/
    private String objectIdKey;
}
