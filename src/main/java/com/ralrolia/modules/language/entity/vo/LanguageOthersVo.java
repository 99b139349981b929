package com.ralrolia.modules.language.entity.vo;

import com.ralrolia.modules.language.entity.SysObjectLanguageOthers;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @ClassName: LanguageOthersVo
 * @Description: 其他语言表vo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LanguageOthersVo extends SysObjectLanguageOthers{

    /** 基础名字 **/
    private String baseName;
    /** 功能描述 **/
    private String funDesc;
}
