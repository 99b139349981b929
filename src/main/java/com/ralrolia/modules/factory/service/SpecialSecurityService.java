/*
 * Service contract for per-user special permissions: read a user's entries as view objects, save
 * one entry, and update the stored value of several existing entries.
 */
package com.ralrolia.modules.factory.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.modules.factory.entity.SpecialSecurity;
import com.ralrolia.modules.factory.entity.vo.UserSpecialSecurityVo;

import java.util.List;

public interface SpecialSecurityService extends IService<SpecialSecurity> {

    List<UserSpecialSecurityVo> getUserSpecialSecurity(String userId);

    void saveUserSpecialSecurity(UserSpecialSecurityVo userSpecialSecurityVo);

    void updateUserSpecialSecurity(List<SpecialSecurity> specialSecurityList);

}
