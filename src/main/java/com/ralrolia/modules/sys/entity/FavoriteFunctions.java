/*
 * Pairs a user id with a menu function id as one favorite_functions row; the favourite tests save
 * and remove rows by that pair.
 */
package com.ralrolia.modules.sys.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户收藏的功能菜单
 */
@Data
@TableName("favorite_functions")
public class FavoriteFunctions implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 用户ID */
    private Long userId;
    /** 功能(菜单)ID */
    private String functionId;
}
