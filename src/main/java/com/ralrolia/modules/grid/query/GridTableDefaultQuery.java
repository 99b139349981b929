package com.ralrolia.modules.grid.query;

import lombok.Data;

/**
 * 默认列配置查询条件
 */
@Data
public class GridTableDefaultQuery {
    /** 功能(菜单)编号 */
    private String functionId;
    /** 表格编号 */
    private String tableId;
    /** 语言编码 */
    private String languageCode;
}
