/*
 * Records, per site, which table holds a wafer's TIDs and how many; bindNums holds the count of
 * bound TIDs that the wafer-table report answers with.
 */
package com.ralrolia.modules.report.data;

import lombok.Getter;
import lombok.Setter;

/**
 * wafer表历史 (tid_wafer_table_hist)
 */
@Getter
@Setter
public class WaferTableHist extends BaseData {
	private String waferId;
	private String fileName;
	private String waferManufacturer;
	private String waferType;
	private String firstPart;
	private String secondPart;
	private String thirdPart;
	private Integer countNums;
	private String tableName;
	private String status;
	private String remark;
	/** 已绑定数量 */
	private Integer bindNums;
	/** N: 不查询 */
	private String searchFlag;
}
