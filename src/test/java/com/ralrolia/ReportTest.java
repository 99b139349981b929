/*
 * Covers the custom-report endpoints. These include the type lookup and report definitions with
 * generated ids, plus search columns derived from `${...}` placeholders in the report SQL. They
 * also cover running reports with values substituted by column type, and role authorisation. Ids
 * from `addReport` feed the later calls. Structured arguments go as JSON strings under `pageData`,
 * `searchColumnList` or `authRoles`. One test calls the id procedure through `ProcedureDao`
 * directly.
 */
package com.ralrolia;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.ralrolia.common.utils.DateUtil;
import com.ralrolia.modules.report.dao.ProcedureDao;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ReportTest extends ApiTest {
    @Autowired
    private ProcedureDao procedureDao;

    /**
     * Creates a report as user `u1` and returns the generated id from `/row/reportId`.
     */
    private String addReport(String site, String name, String type, String sql) throws Exception {
        return post("/report/addCustomerReport", Map.of("site", site, "reportName", name, "reportType", type,
                "reportSql", sql, "username", "u1")).at("/row/reportId").asText();
    }

    @Test
    void reportTypes() throws Exception {
        // Two rows share the type `report_type`, and the third has another type, so the total of 2
        // proves the type filter.
        jdbc.update("INSERT INTO tbl_base_data (site, type, second_type, base_data) VALUES ('R0', 'report_type', 'a', 'Daily'),"
                + " ('R0', 'report_type', 'b', 'Weekly'), ('R0', 'other', 'a', 'X')");

        assertThat(post("/report/getReportTypeList", Map.of("type", "report_type")).get("total").asInt()).isEqualTo(2);
        JsonNode second = post("/report/getReportTypeList", Map.of("type", "report_type", "secondType", "b"));
        assertThat(second.get("total").asInt()).isEqualTo(1);
        assertThat(second.at("/rows/0/baseData").asText()).isEqualTo("Weekly");
    }

    @Test
    void reportDefinitions() throws Exception {
        // Ids are "CR" + the date as yyyyMMdd + a 3-digit serial. `substring(10)` skips the 2
        // letters and 8 date digits and leaves the serial.
        String today = DateUtil.getStringDate(new Date(), "yyyyMMdd");
        String first = addReport("R1", "Sales by day", "sales", "SELECT 1 AS a");
        assertThat(first).matches("CR" + today + "\\d{3}");
        int number = Integer.parseInt(first.substring(10));
        String second = addReport("R1", "Stock", "stock", "SELECT 2 AS b");
        assertThat(second).isEqualTo(String.format("CR%s%03d", today, number + 1));
        // The report on site `R1b` still takes serial + 2, so the counter runs across sites rather
        // than per site.
        assertThat(addReport("R1b", "Other site", "stock", "SELECT 3 AS c")).isEqualTo(String.format("CR%s%03d", today, number + 2));

        // This `reportType` value lists every type. Site `R1` has two reports, and the `R1b` one
        // is left out.
        assertThat(post("/report/getCustomerReportList", Map.of("site", "R1", "reportType", "全部")).get("total").asInt()).isEqualTo(2);
        // "by d" matches part of "Sales by day", so the name filter matches substrings.
        JsonNode byName = post("/report/getCustomerReportList", Map.of("site", "R1", "reportType", "全部", "reportName", "by d"));
        assertThat(byName.at("/rows/0/reportName").asText()).isEqualTo("Sales by day");
        assertThat(post("/report/getCustomerReportList", Map.of("site", "R1", "reportType", "stock")).at("/rows/0/reportId").asText())
                .isEqualTo(second);

        // Saving changes the name and SQL and records `u2` as `updatedBy`.
        post("/report/saveCustomerReport", Map.of("reportId", second, "reportName", "Stock now", "reportType", "stock",
                "reportSql", "SELECT 4 AS d", "username", "u2"));
        JsonNode saved = post("/report/getCustomerReportByReportId", Map.of("site", "R1", "reportId", second)).get("row");
        assertThat(saved.get("reportName").asText()).isEqualTo("Stock now");
        assertThat(saved.get("updatedBy").asText()).isEqualTo("u2");

        // No role holds this report, so the delete succeeds and `R1` is left with one report.
        assertThat(post("/report/deleteCustomerReport", Map.of("reportId", second)).get("code").asInt()).isEqualTo(200);
        assertThat(post("/report/getCustomerReportList", Map.of("site", "R1", "reportType", "全部")).get("total").asInt()).isEqualTo(1);
    }

    @Test
    void procedureParametersOfOtherTypesAreBound() {
        // The third argument is a `Long`. The returned serial ends in 001 because no earlier id
        // has this prefix and date.
        assertThat(procedureDao.getProcedureData("getCustomerReportId", List.of("P1", "CR", 19990101L)).get(0).get("serial_no"))
                .isEqualTo("CR19990101001");
    }

    @Test
    void deletingAnAuthorisedReportIsRefused() throws Exception {
        String reportId = addReport("R2", "Authorised", "t", "SELECT 1 AS a");
        // Linking a role marks the report as authorised, so deletion must be refused with 500 and
        // the report kept.
        jdbc.update("INSERT INTO customer_report_role (site, role_id, report_id) VALUES ('R2', 1, ?)", reportId);

        JsonNode answer = post("/report/deleteCustomerReport", Map.of("reportId", reportId));

        assertThat(answer.get("code").asInt()).isEqualTo(500);
        assertThat(answer.get("msg").asText()).isEqualTo("报表已授权给角色，不能删除");
        assertThat(post("/report/getCustomerReportByReportId", Map.of("site", "R2", "reportId", reportId)).at("/row/reportId").asText())
                .isEqualTo(reportId);
    }

    @Test
    void searchColumns() throws Exception {
        // `${site}` appears twice and `${active}` once, which gives exactly two distinct search
        // columns.
        String reportId = addReport("R3", "Columns", "t", "SELECT siteid FROM Site WHERE siteid = ${site} AND active = ${active} OR siteid = ${site}");
        Map<String, String> report = Map.of("site", "R3", "reportId", reportId, "username", "u1");

        post("/report/autoProcessSearchColumn", report);
        // The second run must not add duplicates, and the total stays 2. Columns keep their order
        // of first appearance, so `active` has `sortNo` 2.
        post("/report/autoProcessSearchColumn", report);
        JsonNode columns = post("/report/getSearchColumnsByReportId", report);
        assertThat(columns.get("total").asInt()).isEqualTo(2);
        assertThat(columns.at("/rows/0/columnField").asText()).isEqualTo("site");
        assertThat(columns.at("/rows/1/columnField").asText()).isEqualTo("active");
        assertThat(columns.at("/rows/1/sortNo").asInt()).isEqualTo(2);

        // Saving `active` with `sortNo` 0 moves it ahead of `site`. The editor name comes from
        // `pageData.username`.
        post("/report/saveCustomerSearchColumns", Map.of("pageData", json(Map.of("username", "u5")), "searchColumnList",
                json(List.of(Map.of("reportId", reportId, "columnField", "active", "columnName", "启用", "columnType", "数字", "sortNo", 0)))));
        JsonNode saved = post("/report/getSearchColumnsByReportId", report);
        assertThat(saved.at("/rows/0/columnField").asText()).isEqualTo("active");
        assertThat(saved.at("/rows/0/columnName").asText()).isEqualTo("启用");
        assertThat(saved.at("/rows/0/updatedBy").asText()).isEqualTo("u5");

        // Deletes one column by report id and field, which leaves 1.
        post("/report/deleteCustomerReportSearchColumn", Map.of("reportId", reportId, "columnField", "site"));
        assertThat(post("/report/getSearchColumnsByReportId", report).get("total").asInt()).isEqualTo(1);
    }

    @Test
    void searchColumnsNeedTheReportSql() throws Exception {
        // SQL of spaces only counts as empty, so deriving columns is refused with 500.
        String reportId = addReport("R4", "Empty", "t", "  ");

        JsonNode answer = post("/report/autoProcessSearchColumn", Map.of("site", "R4", "reportId", reportId, "username", "u1"));

        assertThat(answer.get("code").asInt()).isEqualTo(500);
        assertThat(answer.get("msg").asText()).isEqualTo("报表SQL为空，无法生成查询条件");
    }

    @Test
    void runningAReport() throws Exception {
        // Only `RS1` is active ('Y'), so filtering on active = Y must return one row.
        jdbc.update("INSERT INTO Site VALUES ('RS1', 'Run one', 'Y'), ('RS2', 'Run two', 'N')");
        // The newline and the alias `s` must not break column extraction. `s.sitename AS name`
        // gives the column `name`.
        String reportId = addReport("R5", "Run", "t", "SELECT siteid, s.sitename AS name FROM Site s\nWHERE active = ${active} AND siteid LIKE 'RS%'");

        // The text value Y replaces `${active}`, which leaves only `RS1`.
        JsonNode result = post("/report/runCustomerReport", Map.of("pageData", json(Map.of("site", "R5", "reportId", reportId)),
                "searchColumnList", json(List.of(Map.of("columnField", "active", "columnType", "文本", "columnDefaultValue", "Y"))))).get("resultMap");

        assertThat(result.at("/customerReport/reportId").asText()).isEqualTo(reportId);
        assertThat(result.at("/columnRows/0/columnProp").asText()).isEqualTo("siteid");
        assertThat(result.at("/columnRows/1/columnProp").asText()).isEqualTo("name");
        assertThat(result.get("resultRows")).hasSize(1);
        assertThat(result.at("/resultRows/0/name").asText()).isEqualTo("Run one");

        // This call returns the column layout, with each label equal to its field name, and no
        // `resultRows`.
        JsonNode layout = post("/report/getCustomerReportData", Map.of("site", "R5", "reportId", reportId)).get("resultMap");
        assertThat(layout.at("/columnRows/1/columnLabel").asText()).isEqualTo("name");
        assertThat(layout.has("resultRows")).isFalse();

        // Columns are taken from the first SELECT of the UNION, and both branches add a row.
        String union = addReport("R5", "Union", "t", "SELECT siteid FROM Site WHERE siteid = 'RS1' UNION SELECT siteid FROM Site WHERE siteid = 'RS2'");
        JsonNode both = post("/report/runCustomerReport", Map.of("pageData", json(Map.of("site", "R5", "reportId", union)),
                "searchColumnList", "[]")).get("resultMap");
        assertThat(both.at("/columnRows/0/columnProp").asText()).isEqualTo("siteid");
        assertThat(both.get("resultRows").findValuesAsText("siteid")).containsExactlyInAnyOrder("RS1", "RS2");
    }

    @Test
    void runningSubstitutesValuesByColumnType() throws Exception {
        // Covers text, number and an other type, plus `${missing}`, which has no search column.
        String reportId = addReport("R6", "Values", "t", "SELECT ${text} AS text, ${textNumber} AS text_number, ${number} AS number,"
                + " ${other} AS other, ${missing} AS missing");

        JsonNode row = post("/report/runCustomerReport", Map.of("pageData", json(Map.of("site", "R6", "reportId", reportId)),
                "searchColumnList", json(List.of(
                        Map.of("columnField", "text", "columnType", "文本", "columnDefaultValue", "O'Brien"),
                        Map.of("columnField", "textNumber", "columnType", "文本", "columnDefaultValue", "42"),
                        Map.of("columnField", "number", "columnType", "数字", "columnDefaultValue", " 42.5 "),
                        Map.of("columnField", "other", "columnType", "日期", "columnDefaultValue", "2026-01-02"))))).at("/resultMap/resultRows/0");

        // A text value comes back intact even though it contains a quote.
        assertThat(row.get("text").asText()).isEqualTo("O'Brien");
        // "42" sent as text stays a string.
        assertThat(row.get("text_number").isTextual()).isTrue();
        assertThat(row.get("number").isNumber()).isTrue();
        // A number value is trimmed and substituted as numeric: " 42.5 " becomes 42.5.
        assertThat(row.get("number").decimalValue()).isEqualByComparingTo("42.5");
        // A type that is neither text nor number comes back as its text.
        assertThat(row.get("other").asText()).isEqualTo("2026-01-02");
        // A placeholder with no search column becomes an empty string.
        assertThat(row.get("missing").asText()).isEmpty();
    }

    @Test
    void authorisation() throws Exception {
        // User `li` on site `R7` holds role 12 only. Role 11 has no users.
        jdbc.update("INSERT INTO sys_role VALUES (11, 'planner'), (12, 'buyer')");
        jdbc.update("INSERT INTO sys_user VALUES (21, 'li', 'Li', 'R7', 'cn')");
        jdbc.update("INSERT INTO sys_user_role VALUES (21, 12)");
        String first = addReport("R7", "First", "t", "SELECT 1 AS a");
        String second = addReport("R7", "Second", "t", "SELECT 1 AS a");

        // Authorises `first` for role 12 and not for role 11. `getAuthRoles` lists both roles in
        // id order with their flags.
        post("/report/saveAuthSingleCustomerReport", Map.of("pageData", json(Map.of("site", "R7", "reportId", first, "username", "u1")),
                "authRoles", json(List.of(Map.of("roleId", "11", "checkedFlag", "N"), Map.of("roleId", "12", "checkedFlag", "Y")))));
        JsonNode roles = post("/report/getAuthRoles", Map.of("reportId", first));
        assertThat(roles.findValuesAsText("roleId")).containsExactly("11", "12");
        assertThat(roles.findValuesAsText("checkedFlag")).containsExactly("N", "Y");

        JsonNode userReports = post("/report/getUserCustomerReportList", Map.of("site", "R7", "username", "li", "reportType", "全部"));
        // `li` sees `first` through role 12.
        assertThat(userReports.findValuesAsText("reportId")).containsExactly(first);

        // After setting role 12's reports to `second` only, `first` reads as not authorised and
        // `li` sees only `second`. The list replaces the role's earlier set.
        post("/report/saveCustomerReportAuths", Map.of("pageData", json(Map.of("site", "R7", "roleId", "12", "username", "u1")),
                "customerReports", json(List.of(Map.of("reportId", second)))));
        JsonNode auths = post("/report/getCustomerReportAuths", Map.of("site", "R7", "roleId", "12"));
        assertThat(auths.get("total").asInt()).isEqualTo(2);
        for (JsonNode report : auths.get("rows")) {
            // Every report on the site is listed, flagged "Y" only when it is `second`.
            assertThat(report.get("authedFlag").asText()).isEqualTo(report.get("reportId").asText().equals(second) ? "Y" : "N");
        }
        assertThat(post("/report/getUserCustomerReportList", Map.of("site", "R7", "username", "li", "reportType", "全部"))
                .findValuesAsText("reportId")).containsExactly(second);
    }
}
