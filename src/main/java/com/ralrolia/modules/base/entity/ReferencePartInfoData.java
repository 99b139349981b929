/*
 * Mutable data holder for one customer reference part record, with private fields exposed through
 * plain getters and setters and no constructor logic, validation or derived values. Every String
 * field starts as null and the int add flag starts at 0 until a setter runs. Callers that fill it
 * from a request or a query therefore get null for anything they leave out. Besides the customer
 * and part keys, it carries supplier and description text plus the user and add values that travel
 * with the record.
 */
package com.ralrolia.modules.base.entity;

/**
 * 客户参考零件数据实体类
 */
public class ReferencePartInfoData {
    private String site; // 站点
    private String customerID; // 客户ID
    private String partNo; // 客户零件号
    private String referencePartDesc; // 参考零件描述
    private String lastUpdateBy; // 最后更新人
    private String remark; // 备注
    private String supplierID; // 供应商ID
    private String supplierName; // 供应商名称
    private String partDescription;// 零件描述
    private String umid;// 单位
    private String fGPartNo;//本身零件号
    private String fGPartDescription;//本身零件描述
    /**
     * Primitive int, so an unset value reads as 0 rather than null; no value is checked or
     * constrained here.
     */
    private int add;//是否添加

    private String user; // 当前操作用户

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public String getPartDescription() {
        return partDescription;
    }

    public void setPartDescription(String partDescription) {
        this.partDescription = partDescription;
    }

    /**
     * These accessor names keep the field's lowercase leading f (getfGPartDescription,
     * getfGPartNo), so the bean property name matches the field; renaming either side changes the
     * property name that reflection-based binding looks for.
     */
    public String getfGPartDescription() {
        return fGPartDescription;
    }

    public void setfGPartDescription(String fGPartDescription) {
        this.fGPartDescription = fGPartDescription;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getReferencePartDesc() {
        return referencePartDesc;
    }

    public void setReferencePartDesc(String referencePartDesc) {
        this.referencePartDesc = referencePartDesc;
    }

    public String getLastUpdateBy() {
        return lastUpdateBy;
    }

    public void setLastUpdateBy(String lastUpdateBy) {
        this.lastUpdateBy = lastUpdateBy;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSupplierID() {
        return supplierID;
    }

    public void setSupplierID(String supplierID) {
        this.supplierID = supplierID;
    }

    public String getfGPartNo() {
        return fGPartNo;
    }

    public void setfGPartNo(String fGPartNo) {
        this.fGPartNo = fGPartNo;
    }

    public int getAdd() {
        return add;
    }

    public void setAdd(int add) {
        this.add = add;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
