/*
 * Contract for other-language rows, the per-language texts of functions, tables, buttons and
 * fields. It covers whole-pack reads for the front end, paged and plain searches, and several save
 * and delete paths with different rules for rows that already exist.
 */
package com.ralrolia.modules.language.service;

import com.ralrolia.common.utils.PageUtils;
import com.ralrolia.modules.language.entity.SysObjectLanguageOthers;
import com.ralrolia.modules.language.entity.vo.LanguageOthersVo;
import com.ralrolia.modules.language.query.QuerySysLanguagePack;

import java.util.List;
import java.util.Map;

public interface SysLanguagePackService{

    /**
     * Returns texts grouped by language code, with each inner map keyed by function id joined to
     * object id.
     */
    Map<String, Map<String, String>> languageList();

    void saveSysLanguagePack(List<SysObjectLanguageOthers> languagePackList);

    PageUtils searchSysLanguagePackList(QuerySysLanguagePack querySysLanguagePack);

    List<SysObjectLanguageOthers> searchSysLanguageParam(QuerySysLanguagePack querySysLanguagePack);

    // 查询table菜单 按钮语言
    Map<String, String> searchFunctionButtonList(SysObjectLanguageOthers sysObjectLanguageOthers);

    // 保存table菜单 button语言
    void saveSysObjectLanguageOthersList(List<SysObjectLanguageOthers> sysObjectLanguageOthersList);

    // 保存界面button 多语言
    void saveButtonList(List<SysObjectLanguageOthers> sysLanguagePacks);

    // 查询table或者View的栏位
    List<LanguageOthersVo> searchLanguageListByLanguageCode(QuerySysLanguagePack querySysLanguagePack);

    // 保存界面栏位多语言
    void saveSysLanguage(SysObjectLanguageOthers sysObjectLanguageOthers);

    // 删除其它语言
    void removerOther(SysObjectLanguageOthers sysObjectLanguageOthers);

    // 保存栏位
    void saveSysLanguageList(List<SysObjectLanguageOthers> sysObjectLanguageOthersList);


    /**
     * Replaces the rows that share the first element's function, table, object and object type
     * with the given list.
     */
    void saveBaseObjectLanguageList(List<SysObjectLanguageOthers> languageOthersList);
}
