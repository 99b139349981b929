/*
 * Plain data holder for one special-permission entry of one user, combining an item number, its
 * description, its module and the value the user holds for it. The special-security service
 * returns lists of these when reading a user's entries and accepts one as input when saving a
 * single entry.
 */
package com.ralrolia.modules.factory.entity.vo;

/**
 * 用户特殊权限配置ViewObject
 **/
public class UserSpecialSecurityVo {

    private String itemno;
    private String securitydesc;
    private String module;
    private String itemvalue;
    private String userid;

    public String getItemno() {
        return itemno;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public String getSecuritydesc() {
        return securitydesc;
    }

    public void setSecuritydesc(String securitydesc) {
        this.securitydesc = securitydesc;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getItemvalue() {
        return itemvalue;
    }

    public void setItemvalue(String itemvalue) {
        this.itemvalue = itemvalue;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
