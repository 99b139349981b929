/*
 * Resolves a localized message text for the current Shiro user, falling back to "cn" when the user
 * has no default language or no one is logged in.
 */
package com.ralrolia.modules.sys.service.impl;

import com.ralrolia.modules.sys.dao.SysMsgDao;
import com.ralrolia.modules.sys.entity.SysUserEntity;
import com.ralrolia.modules.sys.service.SysMsgService;

import org.apache.commons.lang.StringUtils;
import org.apache.shiro.SecurityUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysMsgServiceImpl implements SysMsgService {
    @Autowired
    private SysMsgDao sysMsgDao;

    /**
     * 获取当前用户信息
     */
    protected SysUserEntity getUser() {
        // An empty entity instead of null lets getLanguageMsg read a null language and fall back
        // to "cn" without a null check.
        if(SecurityUtils.getSubject().getPrincipal() == null){
            return new SysUserEntity();
        }
        return (SysUserEntity) SecurityUtils.getSubject().getPrincipal();
    }

    /*
    * 获取当前国际化语言信息
    * */
    @Override
    public String getLanguageMsg(String objectId) {
        return sysMsgDao.getLanguageMsg(org.apache.commons.lang.StringUtils.isEmpty(getUser().getLanguageDefault())?"cn":getUser().getLanguageDefault(), "msg", objectId);
    }
}
