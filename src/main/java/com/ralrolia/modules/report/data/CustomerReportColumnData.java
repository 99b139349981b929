/*
 * Keeps the settings of one report column as a mutable bean, filled either all at once through the
 * six-argument constructor or field by field through the setters. The MyBatis alias registers the
 * short name CustomerReportColumnData for mapper files.
 */
package com.ralrolia.modules.report.data;

import org.apache.ibatis.type.Alias;

@Alias("CustomerReportColumnData")
public class CustomerReportColumnData {
	/**
	 * 数据表的列名称
	 * */
	private String columnProp;
	
	/**
	 * 表头对齐位置
	 * */
	private String headerAlign;
	
	/**
	 * 列对齐位置
	 * */
	private String align;
	
	/**
	 * 列显示内容
	 * */
	private String columnLabel;

	/**
	 * 列属性
	 * */
	private String columnAttr;

	/**
	 * 列排序
	 * */
	private int sortLv;
	
	/**
	 * 构造函数
	 * */
	public CustomerReportColumnData() {
		
	}

	/**
	 * 构造函数
	 * */
	public CustomerReportColumnData(String columnProp, String headerAlign, String align, String columnLabel, String columnAttr, int sortlv ) {
		// Arguments are stored without null or range checks, so a null label or alignment stays
		// null.
		this.columnProp = columnProp;
		this.headerAlign = headerAlign;
		this.align = align;
		this.columnLabel = columnLabel;
		this.columnAttr = columnAttr;
		// The parameter is spelled sortlv, so it does not shadow the field, and its value is
		// copied into sortLv here.
		this.sortLv = sortlv;
	}

	public String getColumnProp() {
		return columnProp;
	}

	public void setColumnProp(String columnProp) {
		this.columnProp = columnProp;
	}

	public String getHeaderAlign() {
		return headerAlign;
	}

	public void setHeaderAlign(String headerAlign) {
		this.headerAlign = headerAlign;
	}

	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public String getColumnLabel() {
		return columnLabel;
	}

	public void setColumnLabel(String columnLabel) {
		this.columnLabel = columnLabel;
	}

	public String getColumnAttr() {
		return columnAttr;
	}

	public void setColumnAttr(String columnAttr) {
		this.columnAttr = columnAttr;
	}

	/**
	 * sortLv stays 0 when an instance comes from the no-argument constructor and is never set.
	 */
	public int getSortLv() {
		return sortLv;
	}

	public void setSortLv(int sortLv) {
		this.sortLv = sortLv;
	}
	
}
