/*
 * Holds one resource entry for a routing detail line, keyed by site, partNo, revNo and itemNo,
 * through plain accessors. itemNo is a boxed Double, so it is null until set and should be
 * compared with equals, not ==.
 */
package com.ralrolia.modules.base.entity;

public class RoutingDetailAvailableResourceData {
	private String site;
	private String partNo;
	private String revNo;
	private Double itemNo;
	private String resourceID;

	public String getSite() { return site; }

	public void setSite(String site) { this.site = site; }

	public String getPartNo() { return partNo; }

	public void setPartNo(String partNo) { this.partNo = partNo; }

	public String getRevNo() { return revNo; }

	public void setRevNo(String revNo) { this.revNo = revNo; }

	public Double getItemNo() { return itemNo; }

	public void setItemNo(Double itemNo) { this.itemNo = itemNo; }

	public String getResourceID() { return resourceID; }

	public void setResourceID(String resourceID) { this.resourceID = resourceID; }
}
