/*
 * Validation helpers that throw XJException carrying the caller's message when their check fails.
 */
package com.ralrolia.common.validator;

import com.ralrolia.common.exception.XJException;

import org.apache.commons.lang.StringUtils;

/**
 * 数据校验
 *
 */
public abstract class Assert {

	/**
	 * Blank means null, empty or whitespace only, so "  " also throws.
	 */
	public static void isBlank(String str, String message) {
		if(StringUtils.isBlank(str)) {
			throw new XJException(message);
		}
	}
	
	public static void isNull(Object object, String message) {
		if(object == null) {
			throw new XJException(message);
		}
	}
}
