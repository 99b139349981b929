/*
 * Serves a user's favorite menu entries by passing user id and language code to the mapper's
 * userMenuFavoriteList query, and inherits generic CRUD for favorite records from the MyBatis-Plus
 * base service.
 */
package com.ralrolia.modules.sys.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralrolia.modules.sys.dao.FavoriteFunctionsDao;
import com.ralrolia.modules.sys.entity.FavoriteFunctions;
import com.ralrolia.modules.sys.entity.SysMenuEntity;
import com.ralrolia.modules.sys.service.FavoriteFunctionsService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("favoriteFunctionsService")
public class FavoriteFunctionsServiceImpl extends ServiceImpl<FavoriteFunctionsDao, FavoriteFunctions> implements FavoriteFunctionsService {

	/**
	 * 查询用户菜单收藏列表
	 */
	@Override
	public List<SysMenuEntity> userMenuFavoriteList(Long userId, String languageCode) {
		// The mapper returns menu entities rather than favorite rows, so callers get menu fields
		// for the menus that user has marked.
		return this.baseMapper.userMenuFavoriteList(userId, languageCode);
	}
}
