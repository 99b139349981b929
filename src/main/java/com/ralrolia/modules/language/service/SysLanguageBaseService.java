/*
 * Contract for base-language rows: two save methods that replace stored rows with a new list, a
 * delete keyed on a function id, and a lookup driven by a LanguageBaseLanguageVo.
 */
package com.ralrolia.modules.language.service;

import com.ralrolia.modules.language.entity.SysObjectLanguageBase;
import com.ralrolia.modules.language.entity.SysObjectLanguageOthers;
import com.ralrolia.modules.language.entity.vo.LanguageBaseLanguageVo;

import java.util.List;

public interface SysLanguageBaseService {

    // 保存具体菜 按钮的多语言
    void saveSysLanguageBaseList(List<SysObjectLanguageBase> languageBaseList);

    void saveButtonList(List<SysObjectLanguageBase> sysObjectLanguageBases);

    /**
     * Takes an other-language record but reads only its function id to choose the base rows to
     * delete.
     */
    void removerBase(SysObjectLanguageOthers sysObjectLanguageOthers);

    List<LanguageBaseLanguageVo> getBaseLanguageListByFidAndOid(LanguageBaseLanguageVo languageBaseLanguageVo);
}
