/*
 * Maps a row of the tbl_base_data dictionary table: a value grouped by type and optional second
 * type for one site, with its status and sort order.
 */
package com.ralrolia.modules.factory.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 基础字典数据表
 */
@Data
@TableName("tbl_base_data")
public class TblBaseDataEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The database generates the id on insert, and MyBatis-Plus writes it back into this field.
     */
    @TableId(type = IdType.AUTO)
    private Integer id;
    private String site;
    /** 类型 */
    private String type;
    /** 二级类型 */
    private String secondType;
    /** 数据 */
    private String baseData;
    /** 描述 */
    private String baseDesc;
    private String status;
    private Integer sortNo;
    private String remark;
}
