/*
 * Plain bean that @TableName maps to the SpecialSecurityList table, and each instance holds one
 * special permission item: its number, description, module and default value, all as strings. The
 * getters and setters read and write the fields directly, with no validation or defaults. The
 * public no-argument constructor lets MyBatis-Plus and request binding create empty instances and
 * then fill them.
 */
package com.ralrolia.modules.factory.entity;

import com.baomidou.mybatisplus.annotation.TableName;

/**
 * Description: 特殊用户权限
 */
@TableName("SpecialSecurityList")
public class SpecialSecurityList {
    /**
     * 权限编号
     */
    private String itemno;
    /**
     * 权限描述
     */
    private String securitydesc;
    /**
     * 模块
     */
    private String module;
    /**
     * 默认值
     */
    private String itemvalue;

    public SpecialSecurityList() {
    }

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
}
