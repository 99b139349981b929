/*
 * Runtime-retained marker annotation for method parameters, carrying no elements and readable by
 * reflection at runtime.
 */
package com.ralrolia.modules.app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface LoginUser {
}
