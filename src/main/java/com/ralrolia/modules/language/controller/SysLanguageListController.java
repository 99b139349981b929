/*
 * Exposes one POST endpoint that takes a language list query as the JSON body and returns the
 * service's matching language rows under the rows key of the response map.
 */
package com.ralrolia.modules.language.controller;

import com.ralrolia.common.utils.R;
import com.ralrolia.modules.language.entity.vo.SysLanguageListVo;
import com.ralrolia.modules.language.query.QuerySysLanguageList;
import com.ralrolia.modules.language.service.SysLanguageListService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("sysLanguageList")
public class SysLanguageListController {
    @Autowired
    private SysLanguageListService sysLanguageListService;
    /**
     * Mapped as POST sysLanguageList/searchSysLanguage; the body fields fill the query object
     * directly.
     */
    @PostMapping("searchSysLanguage")
    public R searchSysLanguageList(@RequestBody QuerySysLanguageList querySysLanguageList) {
        List<SysLanguageListVo> sysLanguageLists = sysLanguageListService.searchSysLanguageList(querySysLanguageList);
        return R.ok().put("rows", sysLanguageLists);
    }
}
