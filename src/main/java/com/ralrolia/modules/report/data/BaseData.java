/*
 * Audit and site columns shared by the report rows that extend it, with Lombok getters and
 * setters.
 */
package com.ralrolia.modules.report.data;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * 报表数据的公共字段
 */
@Getter
@Setter
public class BaseData {
	private Integer id;
	private String site;
	private String createdBy;
	private Date createdDate;
	private String updatedBy;
	private Date updatedDate;
}
