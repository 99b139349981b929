/*
 * Keeps the Spring context in a static field when Spring creates this component, so code outside
 * the container can look up beans by name.
 */
package com.ralrolia.common.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Spring Context 工具类
 */
@Component
public class SpringContextUtils implements ApplicationContextAware {
    public static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        SpringContextUtils.applicationContext = applicationContext;
    }

    /**
     * Works only after Spring has called setApplicationContext; before that the field is null.
     */
    public static Object getBean(String name) {
        return applicationContext.getBean(name);
    }
}
