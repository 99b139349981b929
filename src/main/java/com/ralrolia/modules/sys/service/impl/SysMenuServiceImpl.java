/*
 * Builds per-user menu trees and handles menu lookups, search, deletion and translated labels.
 * getUserMenuList picks the allowed menu ids (none for user id 1, otherwise the ids from
 * sysUserService), getAllMenuList fetches the root level for the menu type, and getMenuTreeList
 * recursively fills each catalog's children through queryListParentId, which filters every level
 * by the same id list. Deletion removes the menu row and then its role links; translation saves go
 * to SysObjectLanguageMenuService.
 */
package com.ralrolia.modules.sys.service.impl;

import com.baomidou.mybatisplus.extension.conditions.query.QueryChainWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralrolia.common.utils.Constant;
import com.ralrolia.common.utils.MapUtils;
import com.ralrolia.modules.sys.dao.SysMenuDao;
import com.ralrolia.modules.sys.entity.SysMenuEntity;
import com.ralrolia.modules.sys.entity.SysObjectLanguageMenu;
import com.ralrolia.modules.sys.service.SysMenuService;
import com.ralrolia.modules.sys.service.SysObjectLanguageMenuService;
import com.ralrolia.modules.sys.service.SysRoleMenuService;
import com.ralrolia.modules.sys.service.SysUserService;

import jakarta.annotation.Resource;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sysMenuService")
public class SysMenuServiceImpl extends ServiceImpl<SysMenuDao, SysMenuEntity> implements SysMenuService {
    @Autowired
    private SysUserService sysUserService;
    @Autowired
    private SysRoleMenuService sysRoleMenuService;
    @Autowired
    private SysMenuDao sysMenuDao;
    @Resource
    private SysObjectLanguageMenuService sysObjectLanguageMenuService;

    @Override
    public List<SysMenuEntity> queryListParentId(String parentId, List<String> menuIdList, String language, String menuType) {
        List<SysMenuEntity> menuList = queryListParentId1(parentId, language, menuType);
        // A null id list means no filtering at all; an empty list, by contrast, filters every menu
        // out.
        if (menuIdList == null) {
            return menuList;
        }

        List<SysMenuEntity> userMenuList = new ArrayList<>();
        for (SysMenuEntity menu : menuList) {
            // Filtering happens in memory after the query, so each level still loads every child
            // of the parent; for example children A, B, C with ids [A, C] yields [A, C] in query
            // order.
            if (menuIdList.contains(menu.getMenuId())) {
                userMenuList.add(menu);
            }
        }
        return userMenuList;
    }

    @Override
    public List<SysMenuEntity> queryListParentId(String parentId) {
        return baseMapper.queryListParentId(parentId);
    }

    public List<SysMenuEntity> queryListParentId1(String parentId, String language, String menuType) {
        return baseMapper.queryListParentId1(parentId, language, menuType);
    }

    @Override
    public List<SysMenuEntity> queryNotButtonList() {
        return baseMapper.queryNotButtonList();
    }

    @Override
    public List<SysMenuEntity> getUserMenuList(Long userId, String language, String menuType) {
        //系统管理员，拥有最高权限
        if (userId == 1) {
            // Passing null disables id filtering at every level of the tree.
            return getAllMenuList(null, language, menuType);
        }

        //非系统管理员，通过角色关联查询菜单
        List<String> menuIdList = sysUserService.queryAllMenuId(userId);
        return getAllMenuList(menuIdList, language, menuType);
    }

    @Override
    public void delete(String menuId) {
        //删除菜单
        this.removeById(menuId);
        //删除菜单与角色关联
        sysRoleMenuService.removeByMap(new MapUtils().put("menu_id", menuId));
    }

    /**
     * 获取所有菜单列表
     */
    private List<SysMenuEntity> getAllMenuList(List<String> menuIdList, String language, String menuType) {
        //查询根菜单列表
        List<SysMenuEntity> menuList = new ArrayList<>();
        // Only the exact string "pc" uses root parent "0"; any other value, including null, starts
        // from parent "950".
        if ("pc".equals(menuType)) {
            menuList = queryListParentId("0", menuIdList,language,menuType);
        } else {
            menuList = queryListParentId("950", menuIdList, language,menuType);
        }
        //递归获取子菜单
        getMenuTreeList(menuList, menuIdList,language,menuType);

        return menuList;
    }

    /**
     * 递归
     */
    private List<SysMenuEntity> getMenuTreeList(List<SysMenuEntity> menuList, List<String> menuIdList, String language, String menuType) {
        List<SysMenuEntity> subMenuList = new ArrayList<>();

        // Recursion stops at entries whose type is not the catalog value, which are added without
        // a child lookup; a catalog whose children are all filtered out gets an empty list.
        for (SysMenuEntity entity : menuList) {
            //目录
            if (entity.getType() == Constant.MenuType.CATALOG.getValue()) {
                entity.setList(getMenuTreeList(queryListParentId(entity.getMenuId(), menuIdList, language, menuType), menuIdList,language,menuType));
            }
            // The returned list holds the same entity objects in the same order, so callers also
            // see the children set on the entries of menuList.
            subMenuList.add(entity);
        }
        return subMenuList;
    }

    @Override
    public List<SysMenuEntity> searchMenuList(SysMenuEntity menu) {
        // The name filter applies only when a non-empty name is given; type 2 rows are always
        // excluded, so an empty name returns every menu of the other types.
        List<SysMenuEntity> menuEntityList = query()
                .like(menu.getName() != null && !"".equals(menu.getName()), "name", menu.getName()).ne("type",2).list();
        return menuEntityList;
    }

    @Override
    public List<SysMenuEntity> listLanguage(String language) {
        List<SysMenuEntity> list = sysMenuDao.listLanguage(language);
        return list;
    }

    @Override
    public SysMenuEntity getByIdLanguage(String parentId, String language) {
        SysMenuEntity sysMenuEntity = sysMenuDao.getByIdLanguage(parentId, language);
        return sysMenuEntity;
    }

    @Override
    public List<SysObjectLanguageMenu> searchMenuLanguageById(SysObjectLanguageMenu sysObjectLanguageMenu) {
        return baseMapper.searchMenuLanguageById(sysObjectLanguageMenu);
    }

    @Override
    public Boolean saveMenuLanguage(List<SysObjectLanguageMenu> sysObjectLanguageMenu) {
        return sysObjectLanguageMenuService.saveSysObjectLanguageMenu(sysObjectLanguageMenu);
    }
}
