/*
 * Request object that carries one user id together with the full list of site records to grant
 * that user; the access-site service reads both fields when it replaces the user's site
 * assignments.
 */
package com.ralrolia.modules.factory.entity.vo;

import com.ralrolia.modules.factory.entity.AccessSite;

import java.util.List;

public class AccessSiteAuthorize {

    private String userid;
    private List<AccessSite> accessSiteList;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public List<AccessSite> getAccessSiteList() {
        return accessSiteList;
    }

    public void setAccessSiteList(List<AccessSite> accessSiteList) {
        this.accessSiteList = accessSiteList;
    }
}
