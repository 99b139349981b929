/*
 * Plain bean with a label number, an item number, a key string, an original key string and a last
 * sequence number. The MyBatis alias gives mapper files a short type name, and the accessors only
 * read and write fields.
 */
package com.ralrolia.modules.base.entity;

import org.apache.ibatis.type.Alias;

@Alias("LabelContentSerialInfoData")
public class LabelContentSerialInfoData {
    private String labelNo;
    private int itemNo;
    /**
     * keyInfo and oriKeyInfo are separate fields, and changing one leaves the other as it was.
     */
    private String keyInfo;
    /**
     * An int, so an unset lastSeqNo reads as 0.
     */
    private int lastSeqNo;
    private String oriKeyInfo;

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

    public String getKeyInfo() {
        return keyInfo;
    }

    public void setKeyInfo(String keyInfo) {
        this.keyInfo = keyInfo;
    }

    public int getLastSeqNo() {
        return lastSeqNo;
    }

    public void setLastSeqNo(int lastSeqNo) {
        this.lastSeqNo = lastSeqNo;
    }

    public String getOriKeyInfo() {
        return oriKeyInfo;
    }

    public void setOriKeyInfo(String oriKeyInfo) {
        this.oriKeyInfo = oriKeyInfo;
    }

}
