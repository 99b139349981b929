/*
 * Mutable holder for one operation line of a work order's routing. It combines the operation's
 * routing values with production progress quantities, purchasing quantities, links to neighbouring
 * operations and scheduling fields. Each field is read and written only through its own getter and
 * setter; nothing is computed, defaulted or validated, so every boxed field is null until set and
 * add is 0. The MyBatis alias and the Jackson and Spring patterns on the plan times are the only
 * framework hooks: they fix how the class is named in mappings and how those times travel as text.
 */
package com.ralrolia.modules.base.entity;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import org.apache.ibatis.type.Alias;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 工单工艺路线_明细数据实体类
 */
@Alias("SORoutingData")
public class SORoutingData {
    private String site;
    private String orderNo;
    /**
     * Boxed Double as in the routing detail, so values like 10.0 and 10.5 both fit, and two
     * instances should be compared with equals rather than ==.
     */
    private Double itemNo;
    private String operationDesc;
    private String workCenterNo;
    private Double machSetupTime;
    private Double machRunFactor;
    private String factorUnitDb;
    private String factorUnit;

    /**
     * qtyRequired, qtyReported and qtyApprove are independent boxed values. Nothing here ties
     * reported to required, so a reported quantity above the required one is stored as given, and
     * a null must be handled before unboxing for arithmetic.
     */
    private Double qtyRequired;
    private Double qtyReported;
    private Double qtyApprove;

    private String workCenterDesc; // 工作中心描述
    private Double timeRequired; // 生产时间
    private Double timeReported; // 已完成生产时间
    private Double efficiency; // 效率
    /**
     * The only Float among the measures; single precision keeps about seven significant digits,
     * and a Double must be narrowed explicitly, for example with floatValue, before it can be
     * passed to setLotSize.
     */
    private Float lotSize; // 批量规模
    /**
     * Full date-and-time pattern yyyy-MM-dd HH:mm:ss for both Spring binding and Jackson, so
     * unlike the routing header dates, the hour, minute and second survive the text round trip;
     * seconds are the finest unit kept.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date planStartTime;
    /**
     * Uses the same pattern as planStartTime; nothing here requires the finish to come after the
     * start.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date planFinishTime;

    private String barcodeID;
    private String remark;
    private String partNo; // 零件号
    private String partDesc; // 零件描述
    private Double crewsize; // 人员
    private String workCenterType; // 工作中心类型
    private String closedFlag; // 是否结单
    private String actionNotes; // 操作备注
    /**
     * Boxed like the other quantities, so null and 0.0 remain distinct values.
     */
    private Double qtyScrapt; // 报废数量
    private String outWorkFlag; // 是否外协工序
    private String outWorkPartNo; // 外协零件号
    private Double qtyOnPR; // 已建采购申请数量
    private Double qtyOnPO; // 已建采购订单数量
    /**
     * preItemNo and nextItemNo hold the operation numbers of neighbouring lines as plain values;
     * this class does not check that matching lines exist, and either may be null.
     */
    private Double preItemNo;  // 上一工序号
    private Double nextItemNo; //下一工序号

    private String scheduledFlag;//已排产标记
    private Double qtyScheduled;//已排产数量
    /**
     * Unlike the plan times, this Date has no format annotations, so its text form depends on how
     * the JSON mapper and binder are configured by default.
     */
    private Date sScheduledDate;//排产日期
    private String sResourceID;//资源代码
    /**
     * Integer rather than int, so a missing sequence reads as null instead of 0.
     */
    private Integer sScheduledSeqNo;//排程Seq
    private String sShiftNo;//班次代码

    /**
     * Primitive int, so it reads 0 when unset; it is the only field here that cannot hold null.
     */
    private int add;//是否添加
    private String user; // 当前操作用户
    
    
    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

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

    public String getOperationDesc() {
        return operationDesc;
    }

    public void setOperationDesc(String operationDesc) {
        this.operationDesc = operationDesc;
    }

    public String getWorkCenterNo() {
        return workCenterNo;
    }

    public void setWorkCenterNo(String workCenterNo) {
        this.workCenterNo = workCenterNo;
    }

    public Double getMachSetupTime() {
        return machSetupTime;
    }

    public void setMachSetupTime(Double machSetupTime) {
        this.machSetupTime = machSetupTime;
    }

    public Double getMachRunFactor() {
        return machRunFactor;
    }

    public void setMachRunFactor(Double machRunFactor) {
        this.machRunFactor = machRunFactor;
    }

    public String getFactorUnitDb() {
        return factorUnitDb;
    }

    public void setFactorUnitDb(String factorUnitDb) {
        this.factorUnitDb = factorUnitDb;
    }

    public String getFactorUnit() {
        return factorUnit;
    }

    public void setFactorUnit(String factorUnit) {
        this.factorUnit = factorUnit;
    }

    public Double getQtyRequired() {
        return qtyRequired;
    }

    public void setQtyRequired(Double qtyRequired) {
        this.qtyRequired = qtyRequired;
    }

    public Double getQtyReported() {
        return qtyReported;
    }

    public void setQtyReported(Double qtyReported) {
        this.qtyReported = qtyReported;
    }

    public Double getQtyApprove() {
        return qtyApprove;
    }

    public void setQtyApprove(Double qtyApprove) {
        this.qtyApprove = qtyApprove;
    }

    public Double getTimeRequired() {
        return timeRequired;
    }

    public void setTimeRequired(Double timeRequired) {
        this.timeRequired = timeRequired;
    }

    public Double getTimeReported() {
        return timeReported;
    }

    public void setTimeReported(Double timeReported) {
        this.timeReported = timeReported;
    }

    public Double getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(Double efficiency) {
        this.efficiency = efficiency;
    }

    public Date getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(Date planStartTime) {
        this.planStartTime = planStartTime;
    }

    public Date getPlanFinishTime() {
        return planFinishTime;
    }

    public void setPlanFinishTime(Date planFinishTime) {
        this.planFinishTime = planFinishTime;
    }

    public String getBarcodeID() {
        return barcodeID;
    }

    public void setBarcodeID(String barcodeID) {
        this.barcodeID = barcodeID;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public Double getCrewsize() {
        return crewsize;
    }

    public void setCrewsize(Double crewsize) {
        this.crewsize = crewsize;
    }

    public String getClosedFlag() {
        return closedFlag;
    }

    public void setClosedFlag(String closedFlag) {
        this.closedFlag = closedFlag;
    }

    public String getActionNotes() {
        return actionNotes;
    }

    public void setActionNotes(String actionNotes) {
        this.actionNotes = actionNotes;
    }

    public Double getQtyScrapt() {
        return qtyScrapt;
    }

    public void setQtyScrapt(Double qtyScrapt) {
        this.qtyScrapt = qtyScrapt;
    }

    public String getOutWorkFlag() {
        return outWorkFlag;
    }

    public void setOutWorkFlag(String outWorkFlag) {
        this.outWorkFlag = outWorkFlag;
    }

    public String getOutWorkPartNo() {
        return outWorkPartNo;
    }

    public void setOutWorkPartNo(String outWorkPartNo) {
        this.outWorkPartNo = outWorkPartNo;
    }

    public Double getQtyOnPR() {
        return qtyOnPR;
    }

    public void setQtyOnPR(Double qtyOnPR) {
        this.qtyOnPR = qtyOnPR;
    }

    public Double getQtyOnPO() {
        return qtyOnPO;
    }

    public void setQtyOnPO(Double qtyOnPO) {
        this.qtyOnPO = qtyOnPO;
    }

    public Double getPreItemNo() {
        return preItemNo;
    }

    public void setPreItemNo(Double preItemNo) {
        this.preItemNo = preItemNo;
    }

    public Double getNextItemNo() {
        return nextItemNo;
    }

    public void setNextItemNo(Double nextItemNo) {
        this.nextItemNo = nextItemNo;
    }

    public String getScheduledFlag() {
        return scheduledFlag;
    }

    public void setScheduledFlag(String scheduledFlag) {
        this.scheduledFlag = scheduledFlag;
    }

    public Double getQtyScheduled() {
        return qtyScheduled;
    }

    public void setQtyScheduled(Double qtyScheduled) {
        this.qtyScheduled = qtyScheduled;
    }

    /**
     * These accessor names keep the field's lowercase leading s (getsScheduledDate,
     * getsResourceID, getsScheduledSeqNo, getsShiftNo), so the bean property names match the
     * fields; renaming either side changes the name that reflection-based mapping looks for.
     */
    public Date getsScheduledDate() {
        return sScheduledDate;
    }

    public void setsScheduledDate(Date sScheduledDate) {
        this.sScheduledDate = sScheduledDate;
    }

    public String getsResourceID() {
        return sResourceID;
    }

    public void setsResourceID(String sResourceID) {
        this.sResourceID = sResourceID;
    }

    public Integer getsScheduledSeqNo() {
        return sScheduledSeqNo;
    }

    public void setsScheduledSeqNo(Integer sScheduledSeqNo) {
        this.sScheduledSeqNo = sScheduledSeqNo;
    }

    public String getsShiftNo() {
        return sShiftNo;
    }

    public void setsShiftNo(String sShiftNo) {
        this.sShiftNo = sShiftNo;
    }

    public String getPartDesc() {
        return partDesc;
    }

    public void setPartDesc(String partDesc) {
        this.partDesc = partDesc;
    }

    public String getWorkCenterDesc() {
        return workCenterDesc;
    }

    public void setWorkCenterDesc(String workCenterDesc) {
        this.workCenterDesc = workCenterDesc;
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

    /**
     * Returns the Float exactly as stored, with no widening or rounding applied.
     */
    public Float getLotSize() {
        return lotSize;
    }

    public void setLotSize(Float lotSize) {
        this.lotSize = lotSize;
    }

    public String getWorkCenterType() {
        return workCenterType;
    }

    public void setWorkCenterType(String workCenterType) {
        this.workCenterType = workCenterType;
    }
}
