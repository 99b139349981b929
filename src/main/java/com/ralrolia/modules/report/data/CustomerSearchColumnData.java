/*
 * Keeps one search-field definition as a mutable bean: the report it belongs to, the field and its
 * display name, a type, a default input value, a sort number and a remark. It extends BaseData,
 * and the MyBatis alias lets mapper files name it CustomerSearchColumnData.
 */
package com.ralrolia.modules.report.data;

import org.apache.ibatis.type.Alias;

@Alias("CustomerSearchColumnData")
public class CustomerSearchColumnData extends BaseData {
	/**
	 * 报表ID
	 * */
	private String reportId;
	
	/**
	 * 查询列名称
	 * */
	private String columnField;
	
	/**
	 * 查询列显示
	 * */
	private String columnName;
	
	/**
	 * 列类型
	 * */
	private String columnType;
	
	/**
	 * 列默认输入值
	 * */
	private String columnDefaultValue;
	
	/**
	 * 查询字段排序
	 * */
	private int sortNo;

	/**
	 * 查询字段备注
	 * */
	private String columnRemark;
	
	/**
	 * 构造函数
	 * */
	public CustomerSearchColumnData() {
		
	}

	/**
	 * 构造函数
	 * */
	public CustomerSearchColumnData(String reportId, String columnField, String columnName, String columnType, String columnDefaultValue, int sortNo, String columnRemark ) {
		// The seven-argument constructor assigns every field declared here and nothing inherited
		// from BaseData. Because this constructor exists, the explicit no-argument constructor
		// above is what keeps plain instantiation available.
		this.reportId = reportId;
		this.columnField = columnField;
		this.columnName = columnName;
		this.columnType = columnType;
		this.columnDefaultValue = columnDefaultValue;
		// sortNo is an int, so it cannot be marked as unset, and the no-argument path leaves it at
		// 0.
		this.sortNo = sortNo;
		this.columnRemark = columnRemark;
	}

	public String getReportId() {
		return reportId;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public String getColumnField() {
		return columnField;
	}

	public void setColumnField(String columnField) {
		this.columnField = columnField;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getColumnType() {
		return columnType;
	}

	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}

	/**
	 * The default value is held as text whatever columnType says, and nothing here converts it or
	 * checks it against that type.
	 */
	public String getColumnDefaultValue() {
		return columnDefaultValue;
	}

	public void setColumnDefaultValue(String columnDefaultValue) {
		this.columnDefaultValue = columnDefaultValue;
	}

	public int getSortNo() {
		return sortNo;
	}

	public void setSortNo(int sortNo) {
		this.sortNo = sortNo;
	}

	public String getColumnRemark() {
		return columnRemark;
	}

	public void setColumnRemark(String columnRemark) {
		this.columnRemark = columnRemark;
	}
	
}
