/*
 * Plain bean carrying a label number, an item number, display order, object and database field
 * names, and numbering and search settings. The MyBatis alias lets mapper files name it
 * LabelContentData instead of using the full class name. Each method only reads or writes a single
 * field.
 */
package com.ralrolia.modules.base.entity;

import org.apache.ibatis.type.Alias;

@Alias("LabelContentData")
public class LabelContentData {
    private String labelNo;
    /**
     * The int fields start at 0, so a value that was never set cannot be told apart from one set
     * to zero.
     */
    private int itemNo;
    private String itemDesc;
    private int showSeqNo;
    private String objectName;
    private String objectGroup;
    private String dbFieldName;
    /**
     * The flag is a String rather than a boolean, so whoever writes it decides its values; this
     * class checks none.
     */
    private String sequenceNoFlag;
    private int sequenceBits;
    private int intervalValue;
    /**
     * Like sequenceNoFlag, this is stored as given, with no check on its content.
     */
    private String searchFlag;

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

    public int getShowSeqNo() {
        return showSeqNo;
    }

    public void setShowSeqNo(int showSeqNo) {
        this.showSeqNo = showSeqNo;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectGroup() {
        return objectGroup;
    }

    public void setObjectGroup(String objectGroup) {
        this.objectGroup = objectGroup;
    }

    public String getDbFieldName() {
        return dbFieldName;
    }

    public void setDbFieldName(String dbFieldName) {
        this.dbFieldName = dbFieldName;
    }

    public String getSequenceNoFlag() {
        return sequenceNoFlag;
    }

    public void setSequenceNoFlag(String sequenceNoFlag) {
        this.sequenceNoFlag = sequenceNoFlag;
    }

    public int getSequenceBits() {
        return sequenceBits;
    }

    public void setSequenceBits(int sequenceBits) {
        this.sequenceBits = sequenceBits;
    }

    public int getIntervalValue() {
        return intervalValue;
    }

    public void setIntervalValue(int intervalValue) {
        this.intervalValue = intervalValue;
    }

    public String getSearchFlag() {
        return searchFlag;
    }

    public void setSearchFlag(String searchFlag) {
        this.searchFlag = searchFlag;
    }
}
