/*
 * Checks behaviour shared across endpoints: reads routed to the second secondary datasource, and
 * how exceptions become response codes and messages.
 */
package com.ralrolia;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;

class PlumbingTest extends ApiTest {

    @Test
    void dataSourceAnnotationReadsSlave2() throws Exception {
        // The row exists only in the slave2 database. The next check proves the primary has no
        // such table, so any result must come from slave2.
        slave2("INSERT INTO tid_wafer_table_hist (site, wafer_id, table_name, count_nums) VALUES ('S9', 'ONLY-SLAVE2', 'none_wafer', 5)");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = 'tid_wafer_table_hist'",
                Integer.class)).isZero();

        JsonNode answer = post("/cmch/report/getWaferTableHist", Map.of("waferId", "ONLY-SLAVE2"));

        assertThat(answer.get("total").asInt()).isEqualTo(1);
        assertThat(answer.at("/rows/0/countNums").asInt()).isEqualTo(5);
        assertThat(answer.at("/rows/0/site").asText()).isEqualTo("S9");
    }

    @Test
    void xjExceptionIsAnsweredWithItsCodeAndMsg() throws Exception {
        // A DROP statement passed as `sqlcode` is answered with 500, and the message repeats the
        // SQL.
        JsonNode answer = post("/chooselist/getChooselistData", Map.of("sqlcode", "DROP TABLE Site"));

        assertThat(answer.get("code").asInt()).isEqualTo(500);
        assertThat(answer.get("msg").asText()).contains("DROP TABLE Site");
    }

    @Test
    void otherExceptionsAnswerTheErrorCodeAndMessage() throws Exception {
        // A TID shorter than 24 characters is answered with -1 and the exception's message.
        JsonNode answer = post("/cmch/report/getTidBindInfo", Map.of("tid", "SHORT"));

        assertThat(answer.get("code").asInt()).isEqualTo(-1);
        assertThat(answer.get("msg").asText()).isEqualTo("TID length is not 24 characters!");
    }
}
