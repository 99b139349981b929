/*
 * Keeps one header row as a mutable bean: order and production identifiers, a group of lock
 * settings, print job and device/controller details, and file bookkeeping values. There is no
 * logic here: each field is written only through its setter and read back unchanged through its
 * getter. Callers may therefore fill it in any order, and nothing checks that a required value is
 * present. The int fields start at 0 and every other field starts at null until set.
 */
package com.ralrolia.modules.report.data;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and has to be
 * filled field by field through the setters.
 */
public class AlsCsvFileHeader {
    /**
     * Defaults to 0 when never set, which cannot be told apart from a real id of 0.
     */
    private int id;
    
    private String salesOrderNumber;
    /**
     * The setter stores the caller's Date object itself rather than a copy, so a later change to
     * that object is also seen through this header.
     */
    private Date productionDate;
    private String ordSeq;
    private String batSeq;
    private String gtin;
    
    private String orgId;
    
    /**
     * These lock values and tidLock below are kept as free text, and no set of allowed values is
     * enforced.
     */
    private String epcLock;
    private String killPwdLock;
    private String accessPwdLock;
    private String userMemLock;

    private String tidLock;
    /**
     * Identifiers such as the print job id and ticket center id are Strings, so leading zeros or
     * non-numeric text are kept exactly as given.
     */
    private String printJobId;
    private String ticketCenterId;
    /**
     * The seven fields from deviceBrand to controllerUserName are independent Strings, so a partly
     * filled set is accepted as it is.
     */
    private String deviceBrand;
    private String deviceType;
    private String deviceInternalName;
    private String deviceSerialNumber;
    private String deviceControllerSoftwareVersion;
    private String controllerHostName;
    private String controllerUserName;
    
    /**
     * Like id, fileId is an int, so an unset value reads as 0 rather than null.
     */
    private int fileId;
    private String fileName;
    private String tableName;
    /**
     * syncFlag is a String rather than a boolean, and no value is checked here, so any text a
     * caller sets is returned as is.
     */
    private String syncFlag;
    /**
     * Like productionDate, the three Date fields below return the same instances the caller passed
     * in.
     */
    private Date lastedDate;
    private Date createdDate;
    private Date updatedDate;
    
    /**
     * Getters apply no defaulting, so a field that was never set reads as null, or as 0 for the
     * int fields.
     */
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
    public int getFileId() {
        return fileId;
    }
    public void setFileId(int fileId) {
        this.fileId = fileId;
    }
    public String getFileName() {
        return fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public String getTableName() {
        return tableName;
    }
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
    public String getSyncFlag() {
        return syncFlag;
    }
    public void setSyncFlag(String syncFlag) {
        this.syncFlag = syncFlag;
    }
    /**
     * The property name taken from this pair is lastedDate, matching the field; renaming the
     * methods changes that name for any code that maps by getter and setter names.
     */
    public Date getLastedDate() {
        return lastedDate;
    }
    public void setLastedDate(Date lastedDate) {
        this.lastedDate = lastedDate;
    }
    public Date getCreatedDate() {
        return createdDate;
    }
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
    public Date getUpdatedDate() {
        return updatedDate;
    }
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }
}
