package com.ralrolia.modules.factory.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * Description: 用户特殊权限
 */
@Data
@TableName("SpecialSecurity")
public class SpecialSecurity {
    /** 用户 */
    private String userid;
    /** 权限编号 */
    private String itemno;
    /** 权限值 */
    private String itemvalue;
}
