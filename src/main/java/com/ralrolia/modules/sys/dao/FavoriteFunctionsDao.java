/*
 * MyBatis mapper for favorite rows, with BaseMapper CRUD plus one custom query.
 */
package com.ralrolia.modules.sys.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralrolia.modules.sys.entity.FavoriteFunctions;
import com.ralrolia.modules.sys.entity.SysMenuEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 用户收藏的功能的功能菜单
 *
 */

@Mapper
public interface FavoriteFunctionsDao extends BaseMapper<FavoriteFunctions> {
    /**
     * Both arguments are named parameters for the mapped SQL, which returns menu entities rather
     * than favorite rows.
     */
    List<SysMenuEntity> userMenuFavoriteList(@Param("userId")Long userId,@Param("languageCode")String languageCode);
}
