/*
 * Language-pack filter with paging that defaults to page 1 of 10 rows; equals and hashCode include
 * the parent's fields.
 */
package com.ralrolia.modules.language.query;

import com.ralrolia.modules.language.entity.SysObjectLanguageOthers;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 语言包查询条件: page 当前页码, limit 每页条数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QuerySysLanguagePack extends SysObjectLanguageOthers {
    private long page = 1;
    private long limit = 10;
}
