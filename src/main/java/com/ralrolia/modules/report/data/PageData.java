package com.ralrolia.modules.report.data;

import lombok.Getter;
import lombok.Setter;

/**
 * 分页参数: pageIndex 从1开始; exportFlag 为 true 时导出全部数据
 */
@Getter
@Setter
public class PageData {
	private int pageSize;
	private int pageIndex;
	private boolean exportFlag;
}
