/*
 * Handles a user's special permissions under "/specialSecurity": it reads them by user id, saves
 * one assignment and updates a batch of rows, delegating each call to SpecialSecurityService.
 * Reads return UserSpecialSecurityVo entries under "dataList". The two writes reply with localized
 * messages fetched through the inherited getLanguageMsg, code "200000" after a save and "200084"
 * after an update. Its paths do not overlap the "specialSecurity/list" route served by
 * SpecialSecurityListController.
 */
package com.ralrolia.modules.factory.controller;

import com.ralrolia.common.utils.R;
import com.ralrolia.modules.factory.entity.SpecialSecurity;
import com.ralrolia.modules.factory.entity.vo.UserSpecialSecurityVo;
import com.ralrolia.modules.factory.service.SpecialSecurityService;
import com.ralrolia.modules.sys.controller.AbstractController;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 权限
 */
@RequestMapping("/specialSecurity")
@RestController
public class SpecialSecurityController extends AbstractController {
    @Autowired
    private SpecialSecurityService specialSecurityService;


    /**
     * 获取用户特殊权限列表
     */
    @GetMapping("/getUserSpecialSecurity/{userId}")
    public R getUserSpecialSecurity(@PathVariable("userId") String userId) {
        // The user id comes straight from the URL path segment, for example
        // /getUserSpecialSecurity/42 passes "42".
        List<UserSpecialSecurityVo> userSpecialSecurityVoList = specialSecurityService.getUserSpecialSecurity(userId);
        return R.ok().put("dataList", userSpecialSecurityVoList);
    }

    /**
     * 保存用户特殊权限信息
     */
    @PostMapping("/saveUserSpecialSecurity")
    public R saveUserSpecialSecurity(@RequestBody UserSpecialSecurityVo userSpecialSecurityVo) {
        specialSecurityService.saveUserSpecialSecurity(userSpecialSecurityVo);
        return R.ok(getLanguageMsg("200000"));
    }

    /**
     * 更新用户权限信息
     */

    @PostMapping("/updateUserSpecialSecurity")
    public R updateUserSpecialSecurity(@RequestBody List<SpecialSecurity> specialSecurities) {
        // The whole list of SpecialSecurity rows is passed in a single service call rather than
        // one row per request.
        specialSecurityService.updateUserSpecialSecurity(specialSecurities);
        return R.ok(getLanguageMsg("200084"));
    }
}
