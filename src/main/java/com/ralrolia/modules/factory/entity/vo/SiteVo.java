package com.ralrolia.modules.factory.entity.vo;

import lombok.Data;

/**
 * 站点选项: key 站点编号, label 站点名称
 */
@Data
public class SiteVo {
    private String key;
    private String label;
}
