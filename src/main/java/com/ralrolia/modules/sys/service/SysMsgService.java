package com.ralrolia.modules.sys.service;

/**
 * 消息表 (SysMsg)表服务接口
 *
 */

public interface SysMsgService{

    /**
     * 通过ID查询单条消息息
     */
    String getLanguageMsg(String msgId);

}
