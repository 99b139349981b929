/*
 * Plain bean pairing a label number and an item number with a description, a sequence number and
 * an object name. It is registered under a MyBatis alias so mapper files can name it briefly, and
 * its accessors only read and write fields.
 */
package com.ralrolia.modules.base.entity;

import org.apache.ibatis.type.Alias;

@Alias("LabelContentSerialRuleData")
public class LabelContentSerialRuleData {
    private String labelNo;
    private int itemNo;
    private String itemDesc;
    /**
     * An int, so an unset seqNo reads as 0, the same as an explicit zero.
     */
    private int seqNo;
    private String objectName;

    public String getLabelNo() {
        return labelNo;
    }

    public void setLabelNo(String labelNo) {
        this.labelNo = labelNo;
    }

    public int getItemNo() {
        return itemNo;
    }

    public void setItemNo(int itemNo) {
        this.itemNo = itemNo;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }



}
