/*
 * Service for user-to-role links: replace a user's roles, list role ids for a user, and batch
 * delete by user ids.
 */
package com.ralrolia.modules.sys.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.modules.sys.entity.SysUserRoleEntity;

import java.util.List;

/**
 * 用户与角色对应关系
 * 
 *
 */
public interface SysUserRoleService extends IService<SysUserRoleEntity> {

    /**
     * Receives the user's complete role id list in a single call.
     */
    void saveOrUpdate(Long userId, List<Long> roleIdList);

    /**
     * 根据用户ID，获取角色ID列表
     */
    List<Long> queryRoleIdList(Long userId);

    /**
     * 根据用户ID数组，批量删除
     */
    int deleteBatch(Long[] userId);
}
