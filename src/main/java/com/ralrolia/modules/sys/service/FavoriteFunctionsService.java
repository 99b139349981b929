/*
 * Service for favorite rows: IService CRUD plus a lookup of a user's favorited menus for a
 * language; the controller uses all three.
 */
package com.ralrolia.modules.sys.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.modules.sys.entity.FavoriteFunctions;
import com.ralrolia.modules.sys.entity.SysMenuEntity;

import java.util.List;

public interface FavoriteFunctionsService extends IService<FavoriteFunctions> {

    List<SysMenuEntity> userMenuFavoriteList(Long userId, String languageCode);
}
