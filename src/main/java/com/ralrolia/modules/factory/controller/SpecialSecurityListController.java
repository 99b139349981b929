/*
 * Answers POST specialSecurity/list with an ok R whose "data" entry is null, whatever the request
 * holds.
 */
package com.ralrolia.modules.factory.controller;

import com.ralrolia.common.utils.R;
import com.ralrolia.modules.factory.entity.SpecialSecurityList;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 特殊权限列表
 */
@RequestMapping("specialSecurity")
@RestController
public class SpecialSecurityListController {

    /**
     * 获取列表，当前始终返回空数据
     */
    @PostMapping("list")
    public R getSpecialSecurityList(SpecialSecurityList specialSecurityList) {
        // With no @RequestBody, the parameter would be bound from request parameters, but it is
        // never read.
        return R.ok().put("data", null);
    }

}
