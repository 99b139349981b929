package com.ralrolia.modules.factory.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * Description: 用户可访问站点
 */
@Data
@TableName("AccessSite")
public class AccessSite {
    /** 用户 */
    private String userid;
    /** 站点 */
    private String site;
}
