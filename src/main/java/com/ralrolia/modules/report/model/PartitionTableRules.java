/*
 * Splitting rule for one chip vendor/device number: the start and length of three parts cut from a
 * TID, with diffType and remark as plain text.
 */
package com.ralrolia.modules.report.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 分区表拆分规则 (partition_table_rules): TID 中分段的起始位置和长度
 */
@Getter
@Setter
public class PartitionTableRules {
	private Integer id;
	private String chipVendorDeviceNo;
	private int partFirstStart;
	private int partFirstLens;
	private String diffType;
	private int partSecondStart;
	private int partSecondLens;
	private int partThirdStart;
	private int partThirdLens;
	private String remark;
}
