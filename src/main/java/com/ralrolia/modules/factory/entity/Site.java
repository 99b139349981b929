package com.ralrolia.modules.factory.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * Description: 工厂站点
 */
@Data
@TableName("Site")
public class Site {
    /** 站点编号 */
    private String siteid;
    /** 站点名称 */
    private String sitename;
    /** 是否启用 */
    private String active;
}
