/*
 * Shiro-facing service contract supplying a user's permission strings, token lookup and user
 * lookup by id.
 */
package com.ralrolia.modules.sys.service;

import com.ralrolia.modules.sys.entity.SysUserEntity;
import com.ralrolia.modules.sys.entity.SysUserTokenEntity;

import java.util.Set;

/**
 * shiro相关接口
 * 
 *
 */
public interface ShiroService {
	 /**
     * 获取用户权限列表
     */
    Set<String> getUserPermissions(long userId);

    /**
     * Returns the stored token entity matching the given token string.
     */
    SysUserTokenEntity queryByToken(String token);

    /**
     * 根据用户ID，查询用户
     * @param userId
     */
    SysUserEntity queryUser(Long userId);
}
