/*
 * Service for menu language rows, with IService CRUD plus a batch save.
 */
package com.ralrolia.modules.sys.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.modules.sys.entity.SysObjectLanguageMenu;

import java.util.List;

/**
 * 对象多语言 (SysObjectLanguage)表服务接口
 *
 */
public interface SysObjectLanguageMenuService extends IService<SysObjectLanguageMenu> {

    /**
     * Takes the whole list in one call and reports the outcome as a boolean.
     */
    boolean saveSysObjectLanguageMenu(List<SysObjectLanguageMenu> sysObjectLanguageMenu);

}
