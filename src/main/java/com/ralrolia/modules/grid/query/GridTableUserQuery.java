package com.ralrolia.modules.grid.query;

import lombok.Data;

/**
 * 用户列配置查询条件
 */
@Data
public class GridTableUserQuery {
    /** 用户编号 */
    private String userId;
    /** 功能(菜单)编号 */
    private String functionId;
    /** 表格编号 */
    private String tableId;
    /** 语言编码 */
    private String languageCode;
}
