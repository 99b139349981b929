/*
 * Key/value row of sys_config, read by key in SysConfigServiceImpl.
 */
package com.ralrolia.modules.sys.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 系统配置信息
 */
@Data
@TableName("sys_config")
public class SysConfigEntity {
    private String paramKey;
    private String paramValue;
}
