/*
 * Turns exceptions escaping controllers into R bodies, so callers read code and msg from JSON
 * instead of an error page.
 */
package com.ralrolia.common.exception;

import com.ralrolia.common.utils.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 异常处理器: 异常以 R 返回
 */
@RestControllerAdvice
public class XJExceptionHandler {
    private Logger logger = LoggerFactory.getLogger(getClass());

    @ExceptionHandler(XJException.class)
    public R handleXJException(XJException e) {
        return R.error(e.getCode(), e.getMsg());
    }

    /**
     * Spring prefers the more specific XJException handler, so only other exceptions get here, are
     * logged and get the ERROR code.
     */
    @ExceptionHandler(Exception.class)
    public R handleException(Exception e) {
        logger.error(e.getMessage(), e);
        return R.error(ResponseEnum.ERROR.getCode(), e.getMessage());
    }
}
