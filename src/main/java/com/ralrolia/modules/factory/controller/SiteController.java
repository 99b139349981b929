/*
 * Serves POST /site/list, which passes the posted Site as filter criteria to SiteService and
 * returns the matching SiteVo view objects under "dataList" in an R response. The controller does
 * no validation or transformation of its own.
 */
package com.ralrolia.modules.factory.controller;

import com.ralrolia.common.utils.R;
import com.ralrolia.modules.factory.entity.Site;
import com.ralrolia.modules.factory.entity.vo.SiteVo;
import com.ralrolia.modules.factory.service.SiteService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: site
 */
@RequestMapping("/site")
@RestController
public class SiteController {
    @Autowired
    private SiteService service;


    /**
     * 获取列表，根据条件
     */
    @PostMapping("list")
    public R getSiteList(@RequestBody Site site) {
        List<SiteVo> siteList = service.getSiteList(site);
        // An empty result still returns ok, with an empty list under "dataList".
        return R.ok().put("dataList", siteList);
    }

}
