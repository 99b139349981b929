/*
 * Holds the default caption of one object, keyed by function, object id and type, plus the table a
 * field belongs to.
 */
package com.ralrolia.modules.language.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 基础语言表: 系统默认的对象标度
 */
@Data
public class SysObjectLanguageBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 功能ID */
    private String functionId;
    /** 对象ID */
    private String objectId;
    /** 对象类型 */
    private String objectType;
    /** 字段值(对象标度) */
    private String languageValue;
    /** 表ID：字段所在的表 */
    private String tableId;
}
