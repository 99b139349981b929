/*
 * Exposes POST endpoints under sysLanguagePack that pass JSON bodies to the language pack and
 * language base services. Results are wrapped in R maps under page for paged results, rows for
 * lists and data for maps. Save endpoints answer with the message getLanguageMsg returns for key
 * 200000. Button language lookups check the multi-language system setting at one endpoint but not
 * at another, and removal clears the others entries before the base entries.
 */
package com.ralrolia.modules.language.controller;

import com.ralrolia.common.constant.CommonConstant;
import com.ralrolia.common.exception.ResponseEnum;
import com.ralrolia.common.utils.PageUtils;
import com.ralrolia.common.utils.R;
import com.ralrolia.modules.language.entity.SysObjectLanguageBase;
import com.ralrolia.modules.language.entity.SysObjectLanguageOthers;
import com.ralrolia.modules.language.entity.vo.LanguageBaseLanguageVo;
import com.ralrolia.modules.language.entity.vo.LanguageOthersVo;
import com.ralrolia.modules.language.query.QuerySysLanguagePack;
import com.ralrolia.modules.language.service.SysLanguageBaseService;
import com.ralrolia.modules.language.service.SysLanguagePackService;
import com.ralrolia.modules.sys.controller.AbstractController;
import com.ralrolia.modules.sys.service.SysConfigService;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("sysLanguagePack")
@RestController
public class SysObjectLanguageOthersController extends AbstractController{
    @Autowired
    private SysLanguagePackService sysLanguagePackService;
    @Autowired
    private SysLanguageBaseService sysLanguageBaseService;
    @Autowired
    private SysConfigService sysConfigService;
    @PostMapping("searchSysLanguagePackList")
    public R searchSysLanguagePackList(@RequestBody QuerySysLanguagePack querySysLanguagePack) {
        PageUtils page = sysLanguagePackService.searchSysLanguagePackList(querySysLanguagePack);
        return R.ok().put("page", page);
    }

    @PostMapping("searchSysLanguageParam")
    public R searchSysLanguageParam(@RequestBody QuerySysLanguagePack querySysLanguagePack) {
        List<SysObjectLanguageOthers> paramList = sysLanguagePackService.searchSysLanguageParam(querySysLanguagePack);
        return R.ok().put("rows", paramList);
    }

    /**
     * Takes no body; the service's nested map of string maps is sent back whole under data.
     */
    @PostMapping("searchSysLanguagePack")
    public R searchSysLanguagePack() {
        Map<String, Map<String, String>> languagePackMap = sysLanguagePackService.languageList();
        return R.ok().put("data", languagePackMap);
    }

    @PostMapping("searchFunctionButtonList")
    public R searchFunctionButtonList(@RequestBody SysObjectLanguageOthers sysObjectLanguageOthers) {
        // The map is returned only when the configured multi-language value is non-empty and
        // equals the flag constant; a missing or different value gives the NOT_MULTI_LANGUAGE_FLAG
        // error response.
        String multiLanguage = sysConfigService.getValue(CommonConstant.MULTI_LANGUAGE);
        if (StringUtils.isNotEmpty(multiLanguage) && multiLanguage.equals(CommonConstant.MULTI_LANGUAGE_FLAG)) {
            Map<String, String> sysLanguagePacks = sysLanguagePackService.searchFunctionButtonList(sysObjectLanguageOthers);
            return R.ok().put("data", sysLanguagePacks);
        }
        return R.error(ResponseEnum.NOT_MULTI_LANGUAGE_FLAG);
    }

    /**
     * 保存语言包
     * @param sysLanguagePacks
     * @return
     */
    @PostMapping("saveSysLanguagePack")
    public R saveSysLanguagePack(@RequestBody List<SysObjectLanguageOthers> sysLanguagePacks) {
        sysLanguagePackService.saveSysLanguagePack(sysLanguagePacks);
        return R.ok(this.getLanguageMsg("200000"));
    }

    /**
     * This overload and the next share a method name but differ by parameter type and route: one
     * saves a single entry, the other a list.
     */
    @PostMapping("saveSysLanguageOne")
    public R saveSysLanguage(@RequestBody SysObjectLanguageOthers sysObjectLanguageOthers) {
        sysLanguagePackService.saveSysLanguage(sysObjectLanguageOthers);
        return R.ok(this.getLanguageMsg("200000"));
    }

    @PostMapping("saveSysLanguageList")
    public R saveSysLanguage(@RequestBody List<SysObjectLanguageOthers> sysObjectLanguageOthers) {
        sysLanguagePackService.saveSysLanguageList(sysObjectLanguageOthers);
        return R.ok(this.getLanguageMsg("200000"));
    }

    /**
     * Button entries go to the base service as SysObjectLanguageBase rows, unlike the other saves,
     * which go to the pack service.
     */
    @PostMapping("saveButtonList")
    public R saveButtonList(@RequestBody List<SysObjectLanguageBase> sysObjectLanguageBases) {
        sysLanguageBaseService.saveButtonList(sysObjectLanguageBases);
        return R.ok(this.getLanguageMsg("200000"));
    }
    // 根据语言代码查询语言包
    @PostMapping("searchLanguageListByLanguageCode")
    public R searchLanguageListByLanguageCode(@RequestBody QuerySysLanguagePack querySysLanguagePack) {
        List<LanguageOthersVo> sysObjectLanguageOthersList = sysLanguagePackService.searchLanguageListByLanguageCode(querySysLanguagePack);
        return R.ok().put("rows", sysObjectLanguageOthersList);
    }

    /**
     * Makes the same service call as searchFunctionButtonList but without the multi-language
     * setting check, so it returns data whatever the setting is.
     */
    @PostMapping("/searchPageLanguageData")
    public R searchPageLanguageData(@RequestBody SysObjectLanguageOthers sysObjectLanguageOthers) {
        Map<String, String> sysLanguagePacks = sysLanguagePackService.searchFunctionButtonList(sysObjectLanguageOthers);
        return R.ok().put("data", sysLanguagePacks);
    }

    /**
     * 清除多语言
     * @param sysObjectLanguageOthers
     * @return
     */
    @PostMapping("removerLanguage")
    public R removerLanguage(@RequestBody SysObjectLanguageOthers sysObjectLanguageOthers) {
        // The same request object drives both deletes: others entries first, then base entries.
        sysLanguagePackService.removerOther(sysObjectLanguageOthers);
        sysLanguageBaseService.removerBase(sysObjectLanguageOthers);
        return R.ok();
    }

    @PostMapping("searchBaseLanguageList")
    public R getBaseLanguageList(@RequestBody LanguageBaseLanguageVo languageBaseLanguageVo) {
        // The body serves both as the filter and as the element type of the returned rows.
        List<LanguageBaseLanguageVo> sysObjectLanguageOthersList = sysLanguageBaseService.getBaseLanguageListByFidAndOid(languageBaseLanguageVo);
        return R.ok().put("rows", sysObjectLanguageOthersList);
    }

    @PostMapping("saveBaseObjectLanguageList")
    public R saveBaseObjectLanguageList(@RequestBody List<SysObjectLanguageOthers> languageVos) {
        // Takes SysObjectLanguageOthers entries and hands them to the pack service's
        // saveBaseObjectLanguageList rather than to the base service.
        sysLanguagePackService.saveBaseObjectLanguageList(languageVos);
        return R.ok(this.getLanguageMsg("200000"));
    }

}
