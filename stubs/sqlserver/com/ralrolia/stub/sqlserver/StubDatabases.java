/*
 * STAND-IN FOR SQL SERVER: opens both stand-in databases when the service starts, so that their
 * tables exist before rows are added from another process (H2's Shell).
 */
package com.ralrolia.stub.sqlserver;

import com.ralrolia.datasource.config.DynamicDataSource;

import java.sql.SQLException;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

@Component
public class StubDatabases implements ApplicationRunner {
    @Autowired
    private DynamicDataSource dynamicDataSource;

    @Override
    public void run(ApplicationArguments args) throws SQLException {
        for (DataSource dataSource : dynamicDataSource.getResolvedDataSources().values()) {
            dataSource.getConnection().close();
        }
    }
}
