/*
 * Carries the same column settings as GridTableDefault, field for field, and adds a userId, so one
 * row ties a column layout to one user.
 */
package com.ralrolia.modules.grid.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming a field breaks reading objects serialized earlier.
 */
@Data
public class GridTableUser implements Serializable {

    /**
     * 用户标号
     */
    private String userId;

    /**
     * 功能编号
     */
    private String functionId;
    /**
     * 表格编号
     */
    private String tableId;
    /**
     * 表格描述
     */
    private String tableName;

    /**
     * 字段名称
     */
    private String columnProp;
    /**
     * 字段标签
     */
    private String columnLabel;
    /**
     * 字段是否隐藏
     */
    private Boolean columnHidden;
    /**
     * 字段是图片
     */
    private Boolean columnImage;
    /**
     * 字段是否可以排序
     */
    private Boolean columnSortable;
    /**
     * 字段宽度
     */
    private Integer columnWidth;

    /**
     * 特殊说明
     */
    private String format;


    /**
     * 排序位置
     */
    private Integer sortLv;

    /**
     * 是否启用(标记删除)
     */
    private Boolean status;
    /**
     * 是否固定
     */
    private String fixed;

    /**
     * 序号
     */
    private String serialNumber;


        /**
     * column类型
     */
    private String columnType;
    /**
     * 表格对齐方式
     */
    private String align;
    /**
     * 表头对齐方式
     */
    private String headerAlign;
}
