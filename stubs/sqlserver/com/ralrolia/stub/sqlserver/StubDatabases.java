/*
 * STAND-IN FOR SQL SERVER: opens both stand-in databases when this bean is created, before the web
 * server takes requests, so that their tables exist before rows are added from another process
 * (H2's Shell).
 */
package com.ralrolia.stub.sqlserver;

import com.ralrolia.datasource.config.DynamicDataSource;

import java.sql.SQLException;

import javax.sql.DataSource;

import jakarta.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StubDatabases {
    @Autowired
    private DynamicDataSource dynamicDataSource;

    @PostConstruct
    public void open() throws SQLException {
        for (DataSource dataSource : dynamicDataSource.getResolvedDataSources().values()) {
            dataSource.getConnection().close();
        }
    }
}
