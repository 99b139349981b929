/*
 * One entry of the language list; the database generates languageId. With no @TableName,
 * MyBatis-Plus derives the table name from the class name under its naming rules.
 */
package com.ralrolia.modules.language.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 语言列表
 */
@Data
public class SysLanguageList implements Serializable {
    private static final long serialVersionUID = 1L;

    /** ID **/
    @TableId(type = IdType.AUTO)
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
