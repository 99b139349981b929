/*
 * Tests the ALS and CMCH report endpoints against rows seeded once in the slave2 database: three
 * TIDs of one wafer under one ALS header. Only TID1 has an EPC, a roll and a relation row; TID1
 * and TID3 have business rows. Every test reads these shared rows.
 */
package com.ralrolia;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class AlsCmchReportTest extends ApiTest {
    private static final String TID1 = "E28011900001000000000001";
    private static final String TID2 = "E28011900001000000000002";
    private static final String TID3 = "E28011900001000000000003";

    /**
     * The seed data is laid out so that each TID's first 8 characters equal the E2801190 rule
     * prefix and the next four read 0001, as in the E2801190_0001 table names, and the XYZ rule's
     * length 14 matches the 14-character TID in XYZ1234_wafer.
     */
    @BeforeAll
    void slave2Rows() {
        // Order matters: the header is inserted first because the TID rows copy its id through
        // INSERT ... SELECT on org_id, and TID1 takes the newest tid_bind_roll id as its roll_id.
        slave2("INSERT INTO als_csv_header_hist (table_name, org_id, retailer_name, ord_seq, production_date)"
                        + " VALUES ('als_csv_tid_info', 'ORG-A', 'Corner Shop', 'SEQ1', '2026-03-01 09:00:00')",
                "INSERT INTO tid_bind_roll (roll_no, resource_id, binded_time) VALUES ('ROLL1', 'RES1', '2026-03-02 10:00:00')",
                "INSERT INTO als_csv_tid_info (als_header_id, tid, epc, wafer_id, roll_id) SELECT id, '" + TID1
                        + "', 'EPC00000000000000000001', 'WAF1', (SELECT MAX(id) FROM tid_bind_roll) FROM als_csv_header_hist WHERE org_id = 'ORG-A'",
                "INSERT INTO als_csv_tid_info (als_header_id, tid, wafer_id) SELECT id, '" + TID3 + "', 'WAF1' FROM als_csv_header_hist WHERE org_id = 'ORG-A'",
                "INSERT INTO als_csv_tid_info (als_header_id, tid, wafer_id) SELECT id, '" + TID2 + "', 'WAF1' FROM als_csv_header_hist WHERE org_id = 'ORG-A'",
                "INSERT INTO partition_table_rules (chip_vendor_device_no, char_length, part_first_start, part_first_lens)"
                        + " VALUES ('E2801190', 24, 8, 4), ('XYZ', 14, 3, 4)",
                "CREATE TABLE E2801190_0001_wafer (tid VARCHAR(30), wafer_id VARCHAR(30))",
                "CREATE TABLE E2801190_0001_business (tid VARCHAR(30), roll_no VARCHAR(30), resource_id VARCHAR(30), bind_time DATETIME)",
                "CREATE TABLE E2801190_0001_relation (tid VARCHAR(30), epc VARCHAR(30), als_header_id INT)",
                "INSERT INTO E2801190_0001_wafer VALUES ('" + TID1 + "', 'WAF1'), ('" + TID2 + "', 'WAF1'), ('" + TID3 + "', 'WAF1')",
                "INSERT INTO E2801190_0001_business VALUES ('" + TID1 + "', 'ROLL1', 'RES1', '2026-03-02 10:00:00'),"
                        + " ('" + TID3 + "', 'ROLL2', 'RES1', '2026-03-02 11:00:00')",
                "INSERT INTO E2801190_0001_relation SELECT '" + TID1 + "', 'EPC00000000000000000001', id FROM als_csv_header_hist WHERE org_id = 'ORG-A'",
                "INSERT INTO tid_wafer_table_hist (site, wafer_id, table_name, count_nums, bind_nums) VALUES ('C1', 'WAF1', 'E2801190_0001_wafer', 3, 0),"
                        + " ('C2', 'WAF1', 'E2801190_0001_wafer', 9, 0)",
                "CREATE TABLE XYZ1234_wafer (tid VARCHAR(30), wafer_id VARCHAR(30))",
                "INSERT INTO XYZ1234_wafer VALUES ('XYZ1234AAAAAAA', 'WAF14')");
    }

    /**
     * Returns a mutable copy because Map.of is immutable and tests add keys; empty strings leave a
     * filter unused, and pageSize 2 splits three TIDs into pages of two and one.
     */
    private static Map<String, Object> alsQuery(String orgId, String retailerName, String tid) {
        return new HashMap<>(Map.of("orgId", orgId, "retailerName", retailerName, "ordSeq", "",
                "salesOrderNumber", "", "gtin", "", "tid", tid, "epc", "", "pageIndex", 1, "pageSize", 2));
    }

    @Test
    void alsTidReport() throws Exception {
        // Total counts all three TIDs while rows hold two; TID2 comes second although it was
        // inserted after TID3, so the order is not insertion order.
        JsonNode firstPage = post("/als/report/getAlsTidReport", alsQuery("ORG-A", "", ""));
        assertThat(firstPage.get("total").asInt()).isEqualTo(3);
        assertThat(firstPage.get("rows").findValuesAsText("tid")).containsExactly(TID1, TID2);
        assertThat(firstPage.at("/rows/0/rollNo").asText()).isEqualTo("ROLL1");
        assertThat(firstPage.at("/rows/0/retailerName").asText()).isEqualTo("Corner Shop");

        // With org id empty, part of the retailer name is enough, and page 2 holds the third TID
        // alone.
        Map<String, Object> secondPage = alsQuery("", "Corner", "");
        secondPage.put("pageIndex", 2);
        assertThat(post("/als/report/getAlsTidReport", secondPage).get("rows").findValuesAsText("tid")).containsExactly(TID3);

        // exportFlag returns every row despite pageSize 2, with bind times as formatted text.
        Map<String, Object> export = alsQuery("ORG-A", "", "");
        export.put("exportFlag", true);
        JsonNode exported = post("/als/report/getAlsTidReport", export).get("rows");
        assertThat(exported).hasSize(3);
        assertThat(exported.findValuesAsText("bindTime")).contains("2026-03-02 10:00:00");

        JsonNode oneTid = post("/als/report/getAlsTidReport", alsQuery("ORG-A", "", TID2));
        assertThat(oneTid.get("total").asInt()).isEqualTo(1);
        assertThat(oneTid.at("/rows/0/tid").asText()).isEqualTo(TID2);

        // searchFlag N gives a zero total even with org id and retailer name both empty, which
        // otherwise returns the message checked below.
        Map<String, Object> noSearch = alsQuery("", "", "");
        noSearch.put("searchFlag", "N");
        assertThat(post("/als/report/getAlsTidReport", noSearch).get("total").asInt()).isZero();
    }

    /**
     * Bad input still answers HTTP 200, since call requires that status; the error is in msg or
     * code.
     */
    @Test
    void alsTidReportChecksItsInput() throws Exception {
        assertThat(post("/als/report/getAlsTidReport", alsQuery("", "", "")).get("msg").asText())
                .isEqualTo("Org ID and Retailer Name cannot be empty at the same time!");
        assertThat(post("/als/report/getAlsTidReport", alsQuery("ORG-A", "", "E2801190")).get("msg").asText())
                .isEqualTo("TID length is not 24 characters!");
        Map<String, Object> badEpc = alsQuery("ORG-A", "", "");
        badEpc.put("epc", "EPC1");
        // For a short EPC only the code -1 is checked, not the text.
        assertThat(post("/als/report/getAlsTidReport", badEpc).get("code").asInt()).isEqualTo(-1);
    }

    @Test
    void waferTableHistRefreshesBindNums() throws Exception {
        // Only the C1 row matches, though C2 has the same wafer; bindNums is 2 although it was
        // seeded as 0, the same count as the two business rows (TID1, TID3).
        JsonNode answer = post("/cmch/report/getWaferTableHist", Map.of("site", "C1", "waferId", "WAF1"));

        assertThat(answer.get("total").asInt()).isEqualTo(1);
        assertThat(answer.at("/rows/0/tableName").asText()).isEqualTo("E2801190_0001_wafer");
        assertThat(answer.at("/rows/0/bindNums").asInt()).isEqualTo(2);
    }

    @Test
    void tidBindInfo() throws Exception {
        JsonNode row = post("/cmch/report/getTidBindInfo", Map.of("tid", TID1)).get("row");
        assertThat(row.get("waferId").asText()).isEqualTo("WAF1");
        assertThat(row.get("rollNo").asText()).isEqualTo("ROLL1");
        assertThat(row.get("resourceId").asText()).isEqualTo("RES1");

        // TID2 has no business row, so rollNo is JSON null, which asText renders as the text null;
        // a missing field would make get return null and fail instead.
        JsonNode unbound = post("/cmch/report/getTidBindInfo", Map.of("tid", TID2)).get("row");
        assertThat(unbound.get("waferId").asText()).isEqualTo("WAF1");
        assertThat(unbound.get("rollNo").asText()).isEqualTo("null");
    }

    @Test
    void tidWaferAndBindInfoWithAls() throws Exception {
        JsonNode row = post("/cmch/report/getTidWaferAndBindInfoWithAls", Map.of("tid", TID1)).get("row");
        assertThat(row.get("epc").asText()).isEqualTo("EPC00000000000000000001");
        assertThat(row.get("orgId").asText()).isEqualTo("ORG-A");
        assertThat(row.get("retailerName").asText()).isEqualTo("Corner Shop");
        assertThat(row.get("rollNo").asText()).isEqualTo("ROLL1");
        // Spaces around the TID are ignored.
        assertThat(post("/cmch/report/getTidWaferAndBindInfoWithAls", Map.of("tid", " " + TID1 + " ")).at("/row/epc").asText())
                .isEqualTo("EPC00000000000000000001");

        // The 14-character TID finds its wafer in XYZ1234_wafer but has no ALS data, so orgId is
        // JSON null.
        JsonNode shortTid = post("/cmch/report/getTidWaferAndBindInfoWithAls", Map.of("tid", "XYZ1234AAAAAAA"));
        assertThat(shortTid.at("/row/waferId").asText()).isEqualTo("WAF14");
        assertThat(shortTid.at("/row/orgId").asText()).isEqualTo("null");

        // 13 characters match neither rule length, 24 or 14, so the TID is rejected with a
        // message.
        assertThat(post("/cmch/report/getTidWaferAndBindInfoWithAls", Map.of("tid", "E280119000010")).get("msg").asText())
                .isEqualTo("The TID length does not meet the standard specifications!");
    }
}
