/*
 * Mapper for menu rows, adding to BaseMapper CRUD: child-menu queries by parent id,
 * language-filtered listings and lookups, and per-menu language entries.
 */
package com.ralrolia.modules.sys.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralrolia.modules.sys.entity.SysMenuEntity;
import com.ralrolia.modules.sys.entity.SysObjectLanguageMenu;

import io.lettuce.core.dynamic.annotation.Param;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 菜单管理
 *
 */
@Mapper
public interface SysMenuDao extends BaseMapper<SysMenuEntity> {

    /**
     * 根据父菜单，查询子菜单
     * @param parentId 父菜单ID
     */
    List<SysMenuEntity> queryListParentId(String parentId);
    
    /**
     * 根据父菜单，查询子菜单
     * @param parentId 父菜单ID
     * @param language 语言代码
     * @param menuType 菜单类型
     */
    List<SysMenuEntity> queryListParentId1(@Param("parentId") String parentId, @Param("language") String language, @Param("menuType") String menuType);
    
	/**
	 * Takes no arguments, so its filter lives entirely in the mapped SQL.
	 */
	List<SysMenuEntity> queryNotButtonList();
	
	/**
	 * The menu id and language are passed as separate arguments.
	 */
	SysMenuEntity getByIdLanguage(String menuId ,String language);
	
	List<SysMenuEntity> listLanguage(String language);
	/**
	 * Filter values come from the fields of the passed object, not from separate parameters.
	 */
	List<SysObjectLanguageMenu> searchMenuLanguageById(SysObjectLanguageMenu languageMenu);
}
