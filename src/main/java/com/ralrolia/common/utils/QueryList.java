package com.ralrolia.common.utils;

import lombok.Data;

/**
 * 查询条件
 **/
@Data
public class QueryList {
    /**
     * sql中的字段名
     */
    private String queryAttributes;
    /**
     * sql中的查询条件 <,<=,>,>=,like等
     */
    private String queryConditions;
    /**
     * sql中的显示值
     */
    private String queryDescription;
    /**
     * sql中的查询参数类型（标准和参数）
     */
    private String queryType;
    /**
     * sql中的查询参数
     */
    private Object queryValue;
}
