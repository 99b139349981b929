/*
 * Role service: paged listing, save, update, batch delete, and listing role ids by creator, which
 * mirrors SysRoleDao.queryRoleIdList.
 */
package com.ralrolia.modules.sys.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.common.utils.PageUtils;
import com.ralrolia.modules.sys.entity.SysRoleEntity;

import java.util.List;
import java.util.Map;

/**
 * 角色
 *
 */
public interface SysRoleService extends IService<SysRoleEntity> {

    /**
     * params is the raw request parameter map.
     */
    PageUtils queryPage(Map<String, Object> params);

    void saveRole(SysRoleEntity role);

    void update(SysRoleEntity role);

    void deleteBatch(Long[] roleIds);

    List<Long> queryRoleIdList(Long createUserId);
}
