/*
 * Menu service contract: child queries by parent id, per-user menu lists filtered by language and
 * menu type, deletion, searches, and reading and saving per-language menu entries held as
 * SysObjectLanguageMenu rows.
 */
package com.ralrolia.modules.sys.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.modules.sys.entity.SysMenuEntity;
import com.ralrolia.modules.sys.entity.SysObjectLanguageMenu;

import java.util.List;

/**
 * 菜单管理
 *
 */
public interface SysMenuService extends IService<SysMenuEntity> {

    /**
     * 根据父菜单，查询子菜单
     * @param parentId 父菜单ID
     * @param menuIdList  用户菜单ID
     */
    List<SysMenuEntity> queryListParentId(String parentId, List<String> menuIdList, String language, String menuType);
    /**
     * Overload taking only the parent id, with no user menu list, language or menu type filter.
     */
    List<SysMenuEntity> queryListParentId(String parentId);


	/**
	 * Takes no filter argument, matching SysMenuDao.queryNotButtonList.
	 */
	List<SysMenuEntity> queryNotButtonList();

    /**
     * 获取用户菜单列表
     */
    List<SysMenuEntity> getUserMenuList(Long userId,String language,String menuType);

    /**
     * 删除
     */
    void delete(String menuId);

	/**
	 * Search criteria are carried in the fields of a SysMenuEntity.
	 */
	List<SysMenuEntity> searchMenuList(SysMenuEntity menu);

	/**
     * 获取菜单多语言
     * */
    List<SysMenuEntity> listLanguage(String language);
    
    /**
     * Returns one menu by id for a language; the parameters match SysMenuDao.getByIdLanguage.
     */
    SysMenuEntity getByIdLanguage(String menuId ,String language);

    // *多语言：
    /** 获取指定菜单的多语言 */
    List<SysObjectLanguageMenu> searchMenuLanguageById(SysObjectLanguageMenu languageMenu);

    /**保存菜单多语言*/
    Boolean saveMenuLanguage(List<SysObjectLanguageMenu> objectLanguages) ;
}
