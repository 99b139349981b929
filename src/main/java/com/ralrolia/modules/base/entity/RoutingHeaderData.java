/*
 * Mutable holder for a routing header: the site, partNo and revNo keys, the phase-in and phase-out
 * dates, type, status and flag strings, and request-side values such as user and add. The two date
 * fields carry matching Spring and Jackson patterns, so the same day-only text form is used when
 * binding request parameters and when reading or writing JSON. There is no validation; for
 * example, nothing checks that phaseOutDate falls after phaseInDate.
 */
package com.ralrolia.modules.base.entity;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 工艺路线表_抬头数据实体类
 */
public class RoutingHeaderData {
    private String site;
    private String partNo;// 零件号
    private String revNo;// 发图号
    /**
     * DateTimeFormat governs Spring binding of request parameters and JsonFormat governs Jackson;
     * both use yyyy-MM-dd, so input must be in day-only form and any time of day is not written
     * out in JSON.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date phaseInDate;// 启用日期
    /**
     * Same day-only pattern as phaseInDate; changing one pattern without the other would make the
     * two dates travel in different text forms.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date phaseOutDate;// 截止日期
    private String routingTypeDb;
    private String routingType;// 工艺路线类型
    /**
     * status and statusDb are separate strings with no link enforced here, as are routingType and
     * routingTypeDb, so code that reads both of a pair must set both.
     */
    private String status;
    private String statusDb;// 状态
    private String defaultflag;
    private String remark;// 备注
    private String repairFlag; //是否工序维修路线
    private String spec; //规格
    private String umid; //单位

    private String user; // 当前操作用户
    /**
     * Primitive int, so an unset value reads 0, while every other field here starts as null.
     */
    private int add; //是否添加
    private String orderNo;
    private String partDesc; // 零件描述

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getRevNo() {
        return revNo;
    }

    public void setRevNo(String revNo) {
        this.revNo = revNo;
    }

    public Date getPhaseInDate() {
        return phaseInDate;
    }

    public void setPhaseInDate(Date phaseInDate) {
        this.phaseInDate = phaseInDate;
    }

    public Date getPhaseOutDate() {
        return phaseOutDate;
    }

    public void setPhaseOutDate(Date phaseOutDate) {
        this.phaseOutDate = phaseOutDate;
    }

    public String getRoutingTypeDb() {
        return routingTypeDb;
    }

    public void setRoutingTypeDb(String routingTypeDb) {
        this.routingTypeDb = routingTypeDb;
    }

    public String getRoutingType() {
        return routingType;
    }

    public void setRoutingType(String routingType) {
        this.routingType = routingType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDb() {
        return statusDb;
    }

    public void setStatusDb(String statusDb) {
        this.statusDb = statusDb;
    }

    public String getDefaultflag() {
        return defaultflag;
    }

    public void setDefaultflag(String defaultflag) {
        this.defaultflag = defaultflag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRepairFlag() {
        return repairFlag;
    }

    public void setRepairFlag(String repairFlag) {
        this.repairFlag = repairFlag;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getAdd() {
        return add;
    }

    public void setAdd(int add) {
        this.add = add;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPartDesc() {
        return partDesc;
    }

    public void setPartDesc(String partDesc) {
        this.partDesc = partDesc;
    }
}
