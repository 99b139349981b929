/*
 * Service for role-to-menu links: replace a role's menu set, list menu ids by role, and delete
 * links for several roles.
 */
package com.ralrolia.modules.sys.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.modules.sys.entity.SysRoleMenuEntity;

import java.util.List;

/**
 * 角色与菜单对应关系
 * 
 *
 */
public interface SysRoleMenuService extends IService<SysRoleMenuEntity> {

    /**
     * Menu ids are strings, while role ids are Long.
     */
    void saveOrUpdate(Long roleId, List<String> menuIdList);

    /**
     * 根据角色ID，获取菜单ID列表
     */
    List<String> queryMenuIdList(Long roleId);

    /**
     * 根据角色ID数组，批量删除
     */
    int deleteBatch(Long[] roleIds);
}
