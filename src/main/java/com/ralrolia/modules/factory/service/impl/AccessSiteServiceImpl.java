/*
 * Stores which sites each user may access, as rows of user id and site. Reading collects the site
 * value of every row for one user, while writing deletes all of a user's rows and then inserts the
 * given list inside one transaction, so a failed insert also undoes the delete.
 */
package com.ralrolia.modules.factory.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralrolia.modules.factory.dao.AccessSiteMapper;
import com.ralrolia.modules.factory.entity.AccessSite;
import com.ralrolia.modules.factory.entity.vo.AccessSiteAuthorize;
import com.ralrolia.modules.factory.service.AccessSiteService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AccessSiteServiceImpl extends ServiceImpl<AccessSiteMapper, AccessSite> implements AccessSiteService {

    @Override
    public List<String> getUserAccessSiteList(AccessSite accessSite) {
        return lambdaQuery()
                .eq(AccessSite::getUserid,accessSite.getUserid())
                .list().stream().map(item->item.getSite()).collect(Collectors.toList());
    }

    @Override
    @Transactional
    public void saveUserAccessSiteList(AccessSiteAuthorize accessSiteAuthorize) {
        //先删除再保存
        lambdaUpdate().eq(AccessSite::getUserid,accessSiteAuthorize.getUserid())
                .remove();
        // An empty list leaves the user with no site rows at all; a null list throws here, which
        // rolls the earlier delete back.
        for (AccessSite accessSite: accessSiteAuthorize.getAccessSiteList()) {
            save(accessSite);
        }
    }


}
