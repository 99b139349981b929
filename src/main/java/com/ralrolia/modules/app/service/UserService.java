/*
 * User service built on MyBatis-Plus IService, adding a lookup by mobile and a login that yields
 * the user id as a long.
 */
package com.ralrolia.modules.app.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.modules.app.entity.UserEntity;
import com.ralrolia.modules.app.form.LoginForm;

/**
 * 用户
 */
public interface UserService extends IService<UserEntity> {

	UserEntity queryByMobile(String mobile);

	/**
	 * 登录
	 * @param form    登录表单
	 * @return        返回用户ID
	 */
	long login(LoginForm form);
}
