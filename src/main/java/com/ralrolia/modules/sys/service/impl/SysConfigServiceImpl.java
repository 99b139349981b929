/*
 * Reads one configuration value by key through SysConfigDao.
 */
package com.ralrolia.modules.sys.service.impl;

import com.ralrolia.modules.sys.dao.SysConfigDao;
import com.ralrolia.modules.sys.entity.SysConfigEntity;
import com.ralrolia.modules.sys.service.SysConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sysConfigService")
public class SysConfigServiceImpl implements SysConfigService {
    @Autowired
    private SysConfigDao sysConfigDao;

    @Override
    public String getValue(String key) {
        SysConfigEntity config = sysConfigDao.queryByKey(key);
        // Gives null when no row matches the key, and also when the row's value is null, so
        // callers must handle a missing setting.
        return config == null ? null : config.getParamValue();
    }
}
