/*
 * Mutable bean carrying a site, two part/revision pairs, a date, a repair field, three boolean
 * flags with matching string fields, and a user. It has no logic: callers fill it through setters
 * or data binding and read it back through getters. Nothing ties one field to another, so each
 * value is exactly what was last set.
 */
package com.ralrolia.modules.base.entity;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class CopyRoutingData {
    private String site;

    private String partNo;

    private String revNo;

    private String partNo1;

    private String revNo1;

    /**
     * Spring uses this pattern when binding the date from request parameters, and Jackson uses it
     * when reading or writing JSON, so only the day survives and any time of day is dropped on
     * output.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date phaseInDate1;

    private String repairFlag1;

    /**
     * Primitive flags default to false when never set, so a missing value reads the same as an
     * explicit false.
     */
    private boolean oldFlag;

    private boolean toolFlag;

    private boolean resourceFlag;

    private String user;

    /**
     * Kept apart from oldFlag: neither setter touches the other field, so callers must set both if
     * they are meant to agree; the same holds for toolFlag1 and resourceFlag1.
     */
    private String oldFlag1;

    private String toolFlag1;

    private String resourceFlag1;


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

    public String getPartNo1() {
        return partNo1;
    }

    public void setPartNo1(String partNo1) {
        this.partNo1 = partNo1;
    }

    public String getRevNo1() {
        return revNo1;
    }

    public void setRevNo1(String revNo1) {
        this.revNo1 = revNo1;
    }

    public Date getPhaseInDate1() {
        return phaseInDate1;
    }

    public void setPhaseInDate1(Date phaseInDate1) {
        this.phaseInDate1 = phaseInDate1;
    }

    public String getRepairFlag1() {
        return repairFlag1;
    }

    public void setRepairFlag1(String repairFlag1) {
        this.repairFlag1 = repairFlag1;
    }

    /**
     * Boolean accessors use the is-prefix, so bean and JSON tooling see this property as oldFlag,
     * distinct from the String property oldFlag1.
     */
    public boolean isOldFlag() {
        return oldFlag;
    }

    public void setOldFlag(boolean oldFlag) {
        this.oldFlag = oldFlag;
    }

    public boolean isToolFlag() {
        return toolFlag;
    }

    public void setToolFlag(boolean toolFlag) {
        this.toolFlag = toolFlag;
    }

    public boolean isResourceFlag() {
        return resourceFlag;
    }

    public void setResourceFlag(boolean resourceFlag) {
        this.resourceFlag = resourceFlag;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getOldFlag1() {
        return oldFlag1;
    }

    public void setOldFlag1(String oldFlag1) {
        this.oldFlag1 = oldFlag1;
    }

    public String getToolFlag1() {
        return toolFlag1;
    }

    public void setToolFlag1(String toolFlag1) {
        this.toolFlag1 = toolFlag1;
    }

    public String getResourceFlag1() {
        return resourceFlag1;
    }

    public void setResourceFlag1(String resourceFlag1) {
        this.resourceFlag1 = resourceFlag1;
    }
}
