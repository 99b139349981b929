/*
 * Mutable holder for one operation line of a routing, with the site, partNo, revNo and itemNo keys
 * plus work center, timing, piece-rate and outsourcing values. All numeric fields except add are
 * boxed Double, so each stays null until a setter runs, and code doing arithmetic on them must
 * handle null before unboxing. No method derives or checks one field from another; each getter
 * returns exactly what its setter stored.
 */
package com.ralrolia.modules.base.entity;

/**
 * 工艺路线表_明细数据实体类
 */
public class RoutingDetailData {
    private String site; // 站点
    private String partNo; // 零件号
    private String revNo; // 发图号
    /**
     * Stored as a Double, so fractional operation numbers such as 10.5 fit; two boxed values of
     * 10.0 are equal by equals but not necessarily by ==.
     */
    private Double itemNo; // 工序号
    private String operationDesc; // 工序描述
    private String workCenterNo; // 工作中心
    private String workCenterDesc; // 工作中心描述
    private String workCenterType; // 工作中心类型
    private Double machSetupTime; // 准备时间
    private Double machRunFactor; // 机器运行系数
    /**
     * Kept beside factorUnit as a separate field; nothing in this class keeps the two in step, so
     * code that reads both must set both.
     */
    private String factorUnitDb;
    private String factorUnit; // 系数单位
    private Double efficiency; // 效率
    /**
     * Boxed Double like the other measures, so a missing crew size arrives as null rather than 0.
     */
    private Double crewsize; //人员
    /**
     * Paired with jjgzUnitFactor the same way factorUnitDb pairs with factorUnit: two independent
     * values with no link enforced here.
     */
    private String jjgzUnitFactorDb;
    private String jjgzUnitFactor; // 计价工资单位系数
    private Double jjgzUnitPrice; // 计价工资单位单价
    private String remark; // 备注
    private String wxPartNo; // 外协零件号
    private String wxSpec; // 外协规格
    /**
     * wxUnitCost and batchQty are boxed Doubles too; a cost of null stays distinct from a cost of
     * 0.0, and nothing here converts one into the other.
     */
    private Double wxUnitCost; // 外协单价
    private Double batchQty; // 批量数
    /**
     * Primitive int, so an unset flag reads 0; it is the only numeric field here that can never be
     * null.
     */
    private int add;//是否添加
    private String user; // 当前操作用户
    private String spec; // 规格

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

    /**
     * Returns the stored Double as is; unboxing a null into a primitive double throws
     * NullPointerException, so callers adding times must substitute a default for null first.
     */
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

    public Double getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(Double efficiency) {
        this.efficiency = efficiency;
    }

    public Double getCrewsize() {
        return crewsize;
    }

    public void setCrewsize(Double crewsize) {
        this.crewsize = crewsize;
    }

    public String getJjgzUnitFactorDb() {
        return jjgzUnitFactorDb;
    }

    public void setJjgzUnitFactorDb(String jjgzUnitFactorDb) {
        this.jjgzUnitFactorDb = jjgzUnitFactorDb;
    }

    public String getJjgzUnitFactor() {
        return jjgzUnitFactor;
    }

    public void setJjgzUnitFactor(String jjgzUnitFactor) {
        this.jjgzUnitFactor = jjgzUnitFactor;
    }

    public Double getJjgzUnitPrice() {
        return jjgzUnitPrice;
    }

    public void setJjgzUnitPrice(Double jjgzUnitPrice) {
        this.jjgzUnitPrice = jjgzUnitPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWxPartNo() {
        return wxPartNo;
    }

    public void setWxPartNo(String wxPartNo) {
        this.wxPartNo = wxPartNo;
    }

    public Double getWxUnitCost() {
        return wxUnitCost;
    }

    public void setWxUnitCost(Double wxUnitCost) {
        this.wxUnitCost = wxUnitCost;
    }

    public Double getBatchQty() {
        return batchQty;
    }

    public void setBatchQty(Double batchQty) {
        this.batchQty = batchQty;
    }

    public String getWorkCenterDesc() {
        return workCenterDesc;
    }

    public void setWorkCenterDesc(String workCenterDesc) {
        this.workCenterDesc = workCenterDesc;
    }

    public String getWorkCenterType() {
        return workCenterType;
    }

    public void setWorkCenterType(String workCenterType) {
        this.workCenterType = workCenterType;
    }

    public String getWxSpec() {
        return wxSpec;
    }

    public void setWxSpec(String wxSpec) {
        this.wxSpec = wxSpec;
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

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }
}
