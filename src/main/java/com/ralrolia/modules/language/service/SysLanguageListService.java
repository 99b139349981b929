/*
 * Single-method contract: a QuerySysLanguageList goes in and a list of SysLanguageListVo views
 * comes out.
 */
package com.ralrolia.modules.language.service;

import com.ralrolia.modules.language.entity.vo.SysLanguageListVo;
import com.ralrolia.modules.language.query.QuerySysLanguageList;

import java.util.List;

public interface SysLanguageListService{

    //查询国际化标准表
    List<SysLanguageListVo> searchSysLanguageList(QuerySysLanguageList querySysLanguageList);
}
