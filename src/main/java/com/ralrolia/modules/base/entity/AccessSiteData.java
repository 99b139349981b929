/*
 * Lombok generates getters and setters for this pairing of a user id and a site.
 */
package com.ralrolia.modules.base.entity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AccessSiteData {

    /**
     * 用户
     */
    private String userID;

    /**
     * 站点
     */
    private String site;
}
