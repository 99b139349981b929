/*
 * Builds the routing data source from two pools: master from the standard spring.datasource
 * properties and slave2 from properties bound under spring.datasource.slave2, registered under the
 * keys master and slave2 that @DataSource and DynamicContextHolder use.
 */
package com.ralrolia.datasource.config;

import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

/**
 * 配置多数据源: master (spring.datasource) 为默认, slave2 (spring.datasource.slave2)
 */
@Configuration
public class DynamicDataSourceConfig {

    @Bean
    public DynamicDataSource dynamicDataSource(DataSourceProperties masterProperties, Environment environment) {
        DataSource master = masterProperties.initializeDataSourceBuilder().build();
        // BindResult.get throws when nothing is bound, so startup fails unless the slave2
        // properties are configured.
        DataSource slave2 = Binder.get(environment).bind("spring.datasource.slave2", DataSourceProperties.class).get()
                .initializeDataSourceBuilder().build();
        Map<Object, Object> targetDataSources = new HashMap<>();
        targetDataSources.put("master", master);
        targetDataSources.put("slave2", slave2);

        DynamicDataSource dynamicDataSource = new DynamicDataSource();
        dynamicDataSource.setTargetDataSources(targetDataSources);
        // Matches the DynamicContextHolder note that an empty stack means the default source.
        dynamicDataSource.setDefaultTargetDataSource(master);
        return dynamicDataSource;
    }
}
