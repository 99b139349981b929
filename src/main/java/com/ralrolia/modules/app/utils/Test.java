/*
 * Standalone program that prints the week-based year and week number of 31 December 2024, then the
 * JVM's default time zone.
 */
package com.ralrolia.modules.app.utils;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.Locale;

public class Test {
    public static void main(String[] args) {
        // 获取最后一天的日期
        LocalDate lastDayOf2024 = LocalDate.of(2024, 12, 31);

        // 定义周数起始规则（默认使用本地化设置）
        WeekFields weekFields = WeekFields.of(Locale.getDefault());

        // 获取该日期的周数
        int weekNumber = lastDayOf2024.get(weekFields.weekOfWeekBasedYear());
        // At the end of a year the week-based year can differ from the calendar year, so it is
        // read separately.
        int year = lastDayOf2024.get(weekFields.weekBasedYear());

        System.out.println("年份 :"+year+"年, 周 :"+weekNumber+"周。");
        System.out.println(ZoneId.systemDefault());
    }
}
