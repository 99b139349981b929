/*
 * Exposes two POST endpoints under "accessSite" for reading and saving the sites a user may
 * access, and hands all the work to AccessSiteService. Results are wrapped in R: the list goes out
 * as plain site strings under "dataList". A successful save replies with a localized message that
 * the inherited getLanguageMsg looks up by code "200000".
 */
package com.ralrolia.modules.factory.controller;

import com.ralrolia.common.utils.R;
import com.ralrolia.modules.factory.entity.AccessSite;
import com.ralrolia.modules.factory.entity.vo.AccessSiteAuthorize;
import com.ralrolia.modules.factory.service.AccessSiteService;
import com.ralrolia.modules.sys.controller.AbstractController;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 用户可访问站点
 */
@RequestMapping("accessSite")
@RestController
public class AccessSiteController extends AbstractController {
    @Autowired
    private AccessSiteService accessSiteService;

    /**
     * 查询用户可访问的站点列表
     */
    @PostMapping("list")
    public R getUserAccessSiteList(@RequestBody AccessSite accessSite) {
        // The posted AccessSite body serves as the query criteria, and the service returns only
        // site identifiers as strings.
        List<String> siteList = accessSiteService.getUserAccessSiteList(accessSite);
        return R.ok().put("dataList", siteList);
    }

    /**
     * 保存用户可访问站点信息列表
     */
    @PostMapping("saveUserAccessSiteList")
    public R saveUserAccessSiteList(@RequestBody AccessSiteAuthorize accessSiteAuthorize) {
        // The whole authorization payload goes to the service in one call, and the response
        // carries no saved data back.
        accessSiteService.saveUserAccessSiteList(accessSiteAuthorize);
        return R.ok(getLanguageMsg("200000"));
    }

}
