/*
 * Replaces the stored menu translations for one menu: rows for the menu id of the first element
 * are deleted, then every element in the list is inserted in one batch.
 */
package com.ralrolia.modules.sys.service.impl;

import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.conditions.update.LambdaUpdateChainWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralrolia.modules.sys.dao.SysObjectLanguageMenuDao;
import com.ralrolia.modules.sys.entity.SysObjectLanguageMenu;
import com.ralrolia.modules.sys.service.SysObjectLanguageMenuService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 系统菜单表 国际化对应表
 *
 */
@Service("sysObjectLanguageMenuService")
public class SysObjectLanguageMenuServiceImpl extends ServiceImpl<SysObjectLanguageMenuDao, SysObjectLanguageMenu> implements SysObjectLanguageMenuService {
    /*
    * 保存国际化表数据
    * */
    @Override
    public boolean saveSysObjectLanguageMenu(List<SysObjectLanguageMenu> sysObjectLanguageMenus) {
        // Null or empty input returns false before any delete, so existing translations stay as
        // they are.
        if (CollectionUtils.isEmpty(sysObjectLanguageMenus)) {
            return false;
        }
        SysObjectLanguageMenu sysObjectLanguageMenu = sysObjectLanguageMenus.get(0);

        // The delete is always limited by that menu id; a null id matches no row.
        this.lambdaUpdate().eq(
                        SysObjectLanguageMenu::getMenuId,
                        sysObjectLanguageMenu.getMenuId())
                .remove();
        // Entries with a menu id different from the first are still inserted, but their old rows
        // are not deleted; the result is the success flag of saveBatch.
        return this.saveBatch(sysObjectLanguageMenus);
    }
}
