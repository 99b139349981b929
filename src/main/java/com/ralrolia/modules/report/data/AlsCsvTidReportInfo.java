/*
 * Combines a header and per-item values into one mutable record. It repeats every header value
 * from id through controllerUserName with the same names and types. It then adds a retailer name,
 * a group of per-item String fields, a start and end production date, and a search flag. The three
 * Date fields carry Spring and Jackson format patterns, so the same text shape is expected when a
 * request parameter is bound and when the object is read from or written as JSON. Everything else
 * is a plain get/set pair with no checks.
 */
package com.ralrolia.modules.report.data;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Because it extends PageData it also carries whatever that superclass holds, but none of the
 * accessors here touch inherited state.
 */
public class AlsCsvTidReportInfo extends PageData {
	/**
	 * id defaults to 0 until set, and the remaining fields start as null.
	 */
	private int id;
	private String salesOrderNumber;
	
	/**
	 * 生产日期
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date productionDate;
    private String ordSeq;
    private String batSeq;
    private String gtin;
    
    private String orgId;
    /**
     * retailerName has no counterpart in the header class.
     */
    private String retailerName;
    
    private String epcLock;
    private String killPwdLock;
    private String accessPwdLock;
    private String userMemLock;

    private String tidLock;
    private String printJobId;
    private String ticketCenterId;
    
    private String deviceBrand;
    private String deviceType;
    private String deviceInternalName;
    private String deviceSerialNumber;
    private String deviceControllerSoftwareVersion;
    private String controllerHostName;
    private String controllerUserName;
    
    /**
     * The fields from tid to resourceId are all Strings, so codes keep their exact text, including
     * leading zeros and letter case.
     */
    private String tid;
    private String epc;
    private String userData;
    private String serialNumber;
    private String barcode;
    private String accessPwd;
    private String killPwd;
    private String resourceId;
    
    private String rollNo;
    /**
     * bindTime is a String, not a Date, so it carries no format annotation and is passed through
     * in whatever text form it was set.
     */
    private String bindTime;
    
    private String waferId;
	
	/**
	 * startProductionDate accepts only a year-month-day value. Binding or deserializing it gives a
	 * Date at the start of that day in the parser's time zone, and any time of day is dropped when
	 * the field is written back to JSON.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@JsonFormat(pattern = "yyyy-MM-dd")
	private Date startProductionDate;
	
	/**
	 * Unlike the start field, endProductionDate uses the full date-and-time pattern with seconds,
	 * so text in the day-only shape does not parse against it. A caller must send hours, minutes
	 * and seconds as well.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date endProductionDate;
	
    /**
     * searchFlag is free text, and nothing in this class reads it or changes behaviour based on
     * it.
     */
    private String searchFlag;
    
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSalesOrderNumber() {
		return salesOrderNumber;
	}

	public void setSalesOrderNumber(String salesOrderNumber) {
		this.salesOrderNumber = salesOrderNumber;
	}

	/**
	 * Returns the stored Date instance itself, so a change the caller makes to it is seen by this
	 * record too.
	 */
	public Date getProductionDate() {
		return productionDate;
	}

	public void setProductionDate(Date productionDate) {
		this.productionDate = productionDate;
	}

	public String getOrdSeq() {
		return ordSeq;
	}

	public void setOrdSeq(String ordSeq) {
		this.ordSeq = ordSeq;
	}

	public String getBatSeq() {
		return batSeq;
	}

	public void setBatSeq(String batSeq) {
		this.batSeq = batSeq;
	}

	public String getGtin() {
		return gtin;
	}

	public void setGtin(String gtin) {
		this.gtin = gtin;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getRetailerName() {
		return retailerName;
	}

	public void setRetailerName(String retailerName) {
		this.retailerName = retailerName;
	}

	public String getEpcLock() {
		return epcLock;
	}

	public void setEpcLock(String epcLock) {
		this.epcLock = epcLock;
	}

	public String getKillPwdLock() {
		return killPwdLock;
	}

	public void setKillPwdLock(String killPwdLock) {
		this.killPwdLock = killPwdLock;
	}

	public String getAccessPwdLock() {
		return accessPwdLock;
	}

	public void setAccessPwdLock(String accessPwdLock) {
		this.accessPwdLock = accessPwdLock;
	}

	public String getUserMemLock() {
		return userMemLock;
	}

	public void setUserMemLock(String userMemLock) {
		this.userMemLock = userMemLock;
	}

	public String getTidLock() {
		return tidLock;
	}

	public void setTidLock(String tidLock) {
		this.tidLock = tidLock;
	}

	public String getPrintJobId() {
		return printJobId;
	}

	public void setPrintJobId(String printJobId) {
		this.printJobId = printJobId;
	}

	public String getTicketCenterId() {
		return ticketCenterId;
	}

	public void setTicketCenterId(String ticketCenterId) {
		this.ticketCenterId = ticketCenterId;
	}

	public String getDeviceBrand() {
		return deviceBrand;
	}

	public void setDeviceBrand(String deviceBrand) {
		this.deviceBrand = deviceBrand;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceInternalName() {
		return deviceInternalName;
	}

	public void setDeviceInternalName(String deviceInternalName) {
		this.deviceInternalName = deviceInternalName;
	}

	public String getDeviceSerialNumber() {
		return deviceSerialNumber;
	}

	public void setDeviceSerialNumber(String deviceSerialNumber) {
		this.deviceSerialNumber = deviceSerialNumber;
	}

	public String getDeviceControllerSoftwareVersion() {
		return deviceControllerSoftwareVersion;
	}

	public void setDeviceControllerSoftwareVersion(String deviceControllerSoftwareVersion) {
		this.deviceControllerSoftwareVersion = deviceControllerSoftwareVersion;
	}

	public String getControllerHostName() {
		return controllerHostName;
	}

	public void setControllerHostName(String controllerHostName) {
		this.controllerHostName = controllerHostName;
	}

	public String getControllerUserName() {
		return controllerUserName;
	}

	public void setControllerUserName(String controllerUserName) {
		this.controllerUserName = controllerUserName;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public String getEpc() {
		return epc;
	}

	public void setEpc(String epc) {
		this.epc = epc;
	}

	public String getUserData() {
		return userData;
	}

	public void setUserData(String userData) {
		this.userData = userData;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getAccessPwd() {
		return accessPwd;
	}

	public void setAccessPwd(String accessPwd) {
		this.accessPwd = accessPwd;
	}

	public String getKillPwd() {
		return killPwd;
	}

	public void setKillPwd(String killPwd) {
		this.killPwd = killPwd;
	}
	
	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getSearchFlag() {
		return searchFlag;
	}

	public void setSearchFlag(String searchFlag) {
		this.searchFlag = searchFlag;
	}

	/**
	 * The getter and setter names fix the property names used by the Spring binder and Jackson, so
	 * renaming one of these methods changes the request parameter or JSON key that fills the
	 * field.
	 */
	public Date getStartProductionDate() {
		return startProductionDate;
	}

	public void setStartProductionDate(Date startProductionDate) {
		this.startProductionDate = startProductionDate;
	}

	public Date getEndProductionDate() {
		return endProductionDate;
	}

	public void setEndProductionDate(Date endProductionDate) {
		this.endProductionDate = endProductionDate;
	}
	
	/**
	 * rollNo and waferId share their names and String type with fields in TidBindInfoData, while
	 * bindTime is named differently from that class's bindedTime.
	 */
	public String getRollNo() {
		return rollNo;
	}

	public void setRollNo(String rollNo) {
		this.rollNo = rollNo;
	}

	public String getBindTime() {
		return bindTime;
	}

	public void setBindTime(String bindTime) {
		this.bindTime = bindTime;
	}

	public String getWaferId() {
		return waferId;
	}

	public void setWaferId(String waferId) {
		this.waferId = waferId;
	}
	
}
