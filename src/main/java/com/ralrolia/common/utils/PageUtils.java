/*
 * Copies a MyBatis-Plus page into a serializable holder of plain int fields, exposed through
 * Lombok getters for JSON answers.
 */
package com.ralrolia.common.utils;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/**
 * 分页工具类
 */
@Getter
public class PageUtils implements Serializable {
    private static final long serialVersionUID = 1L;
    /** 总记录数 */
    private int totalCount;
    /** 每页记录数 */
    private int pageSize;
    /** 总页数 */
    private int totalPage;
    /** 当前页数 */
    private int currPage;
    /** 列表数据 */
    private List<?> list;

    /**
     * The long values are cast to int, so a total above Integer.MAX_VALUE would wrap; currPage is
     * the page number the query asked for.
     */
    public PageUtils(IPage<?> page) {
        this.list = page.getRecords();
        this.totalCount = (int) page.getTotal();
        this.pageSize = (int) page.getSize();
        this.currPage = (int) page.getCurrent();
        this.totalPage = (int) page.getPages();
    }
}
