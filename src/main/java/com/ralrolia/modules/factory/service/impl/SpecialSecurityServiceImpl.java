/*
 * Reads, saves and bulk-updates per-user special permissions. Reading and single saving are passed
 * straight to custom mapper statements, while the bulk update issues one update statement per list
 * item.
 */
package com.ralrolia.modules.factory.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralrolia.modules.factory.dao.SpecialSecurityMapper;
import com.ralrolia.modules.factory.entity.SpecialSecurity;
import com.ralrolia.modules.factory.entity.vo.UserSpecialSecurityVo;
import com.ralrolia.modules.factory.service.SpecialSecurityService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SpecialSecurityServiceImpl extends ServiceImpl<SpecialSecurityMapper, SpecialSecurity> implements SpecialSecurityService {

    @Override
    public List<UserSpecialSecurityVo> getUserSpecialSecurity(String userId) {
        return baseMapper.getUserSpecialSecurity(userId);
    }

    @Override
    public void saveUserSpecialSecurity(UserSpecialSecurityVo userSpecialSecurityVo) {
        baseMapper.saveUserSpecialSecurity(userSpecialSecurityVo);
    }

    @Override
    @Transactional
    public void updateUserSpecialSecurity(List<SpecialSecurity> specialSecurityList) {
        for (SpecialSecurity specialSecurity: specialSecurityList) {
            // Each item sets only the item value on rows matching both its user id and its item
            // number; a pair with no matching row changes nothing, and if a later item throws, the
            // transaction rolls back the earlier updates.
            lambdaUpdate().set(SpecialSecurity::getItemvalue,specialSecurity.getItemvalue())
                    .eq(SpecialSecurity::getUserid,specialSecurity.getUserid())
                    .eq(SpecialSecurity::getItemno, specialSecurity.getItemno())
                    .update();
        }
    }
}
