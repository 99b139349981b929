/*
 * Builds a MyBatis-Plus Page from request parameters, defaulting to page 1 of 10 rows;
 * String.valueOf accepts strings or numbers, but non-numeric text throws NumberFormatException.
 */
package com.ralrolia.common.utils;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.Map;

/**
 * 查询参数: page 当前页码, limit 每页条数
 */
public class Query<T> {

    public IPage<T> getPage(Map<String, Object> params) {
        long curPage = params.get("page") == null ? 1 : Long.parseLong(String.valueOf(params.get("page")));
        long limit = params.get("limit") == null ? 10 : Long.parseLong(String.valueOf(params.get("limit")));
        return new Page<>(curPage, limit);
    }
}
