/*
 * Rejects SQL text that is not a plain read query by throwing XJException.
 */
package com.ralrolia.common.utils;

import com.ralrolia.common.exception.XJException;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * SQL 检查
 */
public class SqlUtils {
    /** 写数据或改结构的关键字 */
    private static final Pattern WRITE_KEYWORDS = Pattern.compile(
            "\\b(insert|update|delete|merge|into|drop|create|alter|truncate|rename|exec|execute|grant|revoke|deny)\\b",
            Pattern.CASE_INSENSITIVE);

    /**
     * 在线报表只允许查询语句
     */
    public static void specialFilterContentForOnlineReport(String sql) {
        // Passes only non-blank text starting with select or with and holding no listed keyword as
        // a whole word: SELECT * INTO t FROM s fails on into, while a column named updated_by
        // passes.
        if (StringUtils.isBlank(sql) || !StringUtils.startsWithAny(sql.trim().toLowerCase(), "select", "with")
                || WRITE_KEYWORDS.matcher(sql).find()) {
            throw new XJException("只允许查询语句: " + sql);
        }
    }
}
