/*
 * User service contract: paged and filtered listing, permission and menu id lookups, lookup by
 * username, save, update, batch delete, a password change that takes the old password with the new
 * one, and updating a user's default language.
 */
package com.ralrolia.modules.sys.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.common.utils.PageUtils;
import com.ralrolia.modules.sys.entity.SysUserEntity;

import java.util.List;
import java.util.Map;

/**
 * 系统用户
 *
 */
public interface SysUserService extends IService<SysUserEntity> {

    /**
     * params is the raw request parameter map, and the result is a PageUtils page.
     */
    PageUtils queryPage(Map<String, Object> params);

    /**
     * 查询用户的所有权限
     * @param userId  用户ID
     */
    List<String> queryAllPerms(Long userId);

    /**
     * 查询用户的所有菜单ID
     */
    List<String> queryAllMenuId(Long userId);

    /**
     * 根据用户名，查询系统用户
     */
    SysUserEntity queryByUserName(String username);

    /**
     * 保存用户
     */
    void saveUser(SysUserEntity user);

    /**
     * 修改用户
     */
    void update(SysUserEntity user);

    /**
     * 批量删除用户
     */
    void deleteBatch(Long[] userIds);

    /**
     * 修改密码
     * @param userId       用户ID
     * @param password     原密码
     * @param newPassword  新密码
     */
    boolean updatePassword(Long userId, String password, String newPassword);

	void updateUserLanguageDefault(SysUserEntity user);

    /**
     * Filter criteria come in a SysUserEntity and the result is a plain list, unlike the paged
     * queryPage.
     */
    List<SysUserEntity> userList(SysUserEntity user);
}
