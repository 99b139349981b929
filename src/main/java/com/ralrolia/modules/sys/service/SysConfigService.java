package com.ralrolia.modules.sys.service;

/**
 * 系统配置信息
 */
public interface SysConfigService {

    /**
     * 根据key，获取配置的value值
     */
    String getValue(String key);
}
