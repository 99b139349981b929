/*
 * Routes each connection request to the target data source whose key DynamicContextHolder.peek()
 * currently returns.
 */
package com.ralrolia.datasource.config;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

/**
 * 当前使用的数据源
 **/
public class DynamicDataSource extends AbstractRoutingDataSource {

    @Override
    protected Object determineCurrentLookupKey() {
        return DynamicContextHolder.peek();
    }
}
