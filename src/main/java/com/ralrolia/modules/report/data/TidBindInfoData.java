/*
 * A mutable bean of fourteen String fields and one int, set and read only through get/set pairs
 * with no checks. The two time values, bindedTime and lastedDate, are Strings here, unlike the
 * Date fields of the other report classes. Their text is therefore kept exactly as set, and
 * nothing parses or orders them.
 */
package com.ralrolia.modules.report.data;

public class TidBindInfoData {
    private String orgId;
    private String ordSeq;
    private String gtin;
    /**
     * rollId and rollNo are separate fields, and setting one never fills the other.
     */
    private String rollId;
    private String rollNo;
    private String tid;
    private String waferId;
    private String resourceId;
    private String toTableName;
    private String bindedTime;
    private String lastedDate;
    private String epc;
    /**
     * status is free text, and no set of allowed values is enforced.
     */
    private String status;
    private String searchFlag;
    /**
     * maxNums is a primitive int, so an instance that never had it set reports 0 rather than null,
     * and code reading it cannot tell an explicit 0 from a missing value.
     */
    private int maxNums;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrdSeq() {
        return ordSeq;
    }

    public void setOrdSeq(String ordSeq) {
        this.ordSeq = ordSeq;
    }

    public String getGtin() {
        return gtin;
    }

    public void setGtin(String gtin) {
        this.gtin = gtin;
    }

    public String getRollId() {
        return rollId;
    }

    public void setRollId(String rollId) {
        this.rollId = rollId;
    }

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getWaferId() {
        return waferId;
    }

    public void setWaferId(String waferId) {
        this.waferId = waferId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getToTableName() {
        return toTableName;
    }

    public void setToTableName(String toTableName) {
        this.toTableName = toTableName;
    }

    public String getBindedTime() {
        return bindedTime;
    }

    public void setBindedTime(String bindedTime) {
        this.bindedTime = bindedTime;
    }

    public String getLastedDate() {
        return lastedDate;
    }

    public void setLastedDate(String lastedDate) {
        this.lastedDate = lastedDate;
    }

    public String getEpc() {
        return epc;
    }

    public void setEpc(String epc) {
        this.epc = epc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSearchFlag() {
        return searchFlag;
    }

    public void setSearchFlag(String searchFlag) {
        this.searchFlag = searchFlag;
    }

    /**
     * Returns the int directly, and a negative value set earlier comes back unchanged because the
     * setter applies no lower bound.
     */
    public int getMaxNums() {
        return maxNums;
    }

    public void setMaxNums(int maxNums) {
        this.maxNums = maxNums;
    }
}
