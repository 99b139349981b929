/*
 * Log service with IService CRUD plus paged querying.
 */
package com.ralrolia.modules.sys.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.common.utils.PageUtils;
import com.ralrolia.modules.sys.entity.SysLogEntity;

import java.util.Map;

/**
 * 系统日志
 *
 */
public interface SysLogService extends IService<SysLogEntity> {

    /**
     * Builds a PageUtils page from the raw request parameter map.
     */
    PageUtils queryPage(Map<String, Object> params);

}
