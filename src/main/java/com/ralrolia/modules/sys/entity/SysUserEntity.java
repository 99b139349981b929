/*
 * One sys_user row keyed by a numeric userId; besides login and display names it keeps the user's
 * factory site and default language.
 */
package com.ralrolia.modules.sys.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 系统用户
 */
@Data
@TableName("sys_user")
public class SysUserEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 用户ID */
    @TableId
    private Long userId;
    /** 用户名 */
    private String username;
    /** 显示名称 */
    private String userDisplay;
    /** 工厂 */
    private String site;
    /** 默认语言 */
    private String languageDefault;
}
