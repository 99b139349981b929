/*
 * Holds one text value in one language for an object, keyed by function ID, object ID, object type
 * and table; Lombok generates the accessors, and the mapper also takes it as query criteria.
 */
package com.ralrolia.modules.language.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 其他对象语言表
 */
@Data
public class SysObjectLanguageOthers implements Serializable {

    /**
     * Fixed at 1 so Java serialization checks this declared version instead of computing one from
     * the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 语言编码
     */
    private String languageCode;

    /**
     * 功能ID
     */
    private String functionId;
    /**
     * 对象ID
     */
    private String objectId;
    /**
     * 对象类型
     */
    private String objectType;
    /**
     *
     * 字段值(对象标度)
     */
    private String languageValue;
    /**
     * 表ID：字段所在的表
     */
    private String tableId;
}
