/*
 * Holds one resource assigned to a work-order operation, keyed by site, orderNo and itemNo, with
 * the resource's ID, description and active string, through plain accessors with no checks.
 */
package com.ralrolia.modules.base.entity;

import org.apache.ibatis.type.Alias;

/**
 * 工单工艺路线_可用资源Entity
 */
@Alias("SORoutingAvailableResourceData")
public class SORoutingAvailableResourceData {
	private String site;            //站点
	private String orderNo;		    //工单号
	private Double itemNo;			//工序号
	private String resourceID;		//资源代码
	private String resourceDesc;    //资源描述
	private String active;          //是否激活

	public String getSite() { return site; }
	public void setSite(String site) { this.site = site; }
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public Double getItemNo() {
		return itemNo;
	}
	public void setItemNo(Double itemNo) {
		this.itemNo = itemNo;
	}
	public String getResourceID() {
		return resourceID;
	}
	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}
	public String getResourceDesc() { return resourceDesc; }
	public void setResourceDesc(String resourceDesc) { this.resourceDesc = resourceDesc; }
	public String getActive() { return active; }
	public void setActive(String active) { this.active = active; }
}
