/*
 * Around each method carrying @DataSource, pushes the annotation's name onto DynamicContextHolder
 * for the call and pops it afterwards. Highest precedence makes this advice the outermost one on
 * the method, so other advice, such as a transaction, runs after the switch.
 */
package com.ralrolia.datasource.aspect;

import com.ralrolia.datasource.annotation.DataSource;
import com.ralrolia.datasource.config.DynamicContextHolder;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.aop.support.AopUtils;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 多数据源切面: 调用 @DataSource 标注的方法期间切换到其数据源
 */
@Aspect
@Component
@Order(Ordered.HIGHEST_PRECEDENCE)
public class DataSourceAspect {

    @Around("@annotation(com.ralrolia.datasource.annotation.DataSource)")
    public Object around(ProceedingJoinPoint point) throws Throwable {
        // Resolves the method on the target class, so an annotation on the implementation is found
        // when the signature points at an interface method.
        Method method = AopUtils.getMostSpecificMethod(((MethodSignature) point.getSignature()).getMethod(),
                point.getTarget().getClass());
        DynamicContextHolder.push(AnnotationUtils.findAnnotation(method, DataSource.class).value());
        try {
            return point.proceed();
        } finally {
            DynamicContextHolder.poll();
        }
    }
}
