/*
 * Base class giving subclass controllers one call that looks up a message text by id through the
 * field-injected SysMsgService.
 */
package com.ralrolia.modules.sys.controller;

import com.ralrolia.modules.sys.service.SysMsgService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Controller公共组件
 */
public abstract class AbstractController {
    @Autowired
    private SysMsgService sysMsgService;

    /**
     * 当前用户语言的消息
     */
    protected String getLanguageMsg(String msgId) {
        return sysMsgService.getLanguageMsg(msgId);
    }
}
