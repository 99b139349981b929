/*
 * Service contract for user-to-site access: it reads the site codes a user may reach and replaces
 * a user's whole site list in one call.
 */
package com.ralrolia.modules.factory.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.modules.factory.entity.AccessSite;
import com.ralrolia.modules.factory.entity.vo.AccessSiteAuthorize;

import java.util.List;

public interface AccessSiteService extends IService<AccessSite> {

    List<String> getUserAccessSiteList(AccessSite accessSite);

    void saveUserAccessSiteList(AccessSiteAuthorize accessSiteAuthorize);

}
