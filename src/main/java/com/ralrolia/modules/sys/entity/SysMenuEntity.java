/*
 * One sys_menu row keyed by the string menuId; parentId links menus into a tree, and name is the
 * base caption that a language's translation can replace.
 */
package com.ralrolia.modules.sys.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 菜单管理
 */
@Data
@TableName("sys_menu")
public class SysMenuEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 菜单ID */
    @TableId
    private String menuId;
    /** 父菜单ID，一级菜单为0 */
    private String parentId;
    /** 菜单名称 */
    private String name;
    /** 菜单URL */
    private String url;
}
