/*
 * Tests the site, access-site, special-security, base-data, choose-list and favourite-menu
 * endpoints on the shared database. Each test seeds rows under keys of its own and checks with
 * contains where other tests could add rows.
 */
package com.ralrolia;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class FactoryBaseFavouriteTest extends ApiTest {

    @Test
    void sites() throws Exception {
        jdbc.update("INSERT INTO Site VALUES ('FS1', 'Factory one', 'Y'), ('FS2', 'Factory two', 'N')");

        // The active filter keeps FS1 and drops the inactive FS2.
        assertThat(post("/site/list", Map.of("active", "Y")).findValuesAsText("key")).contains("FS1").doesNotContain("FS2");
        // An empty body lists sites whatever their active value, with key and label taken from id
        // and name.
        JsonNode all = post("/site/list", Map.of());
        assertThat(all.findValuesAsText("key")).contains("FS1", "FS2");
        assertThat(all.findValuesAsText("label")).contains("Factory two");
    }

    @Test
    void accessSites() throws Exception {
        post("/accessSite/saveUserAccessSiteList", Map.of("userid", "acc1", "accessSiteList",
                List.of(Map.of("userid", "acc1", "site", "FS1"), Map.of("userid", "acc1", "site", "FS2"))));
        assertThat(post("/accessSite/list", Map.of("userid", "acc1")).get("dataList")).hasSize(2);

        // Saving replaces the user's whole list: after this save only FS2 is left, returned as
        // plain strings.
        JsonNode saved = post("/accessSite/saveUserAccessSiteList", Map.of("userid", "acc1", "accessSiteList",
                List.of(Map.of("userid", "acc1", "site", "FS2"))));
        assertThat(saved.get("msg").asText()).isEqualTo("操作成功");
        assertThat(post("/accessSite/list", Map.of("userid", "acc1")).get("dataList").toString()).isEqualTo("[\"FS2\"]");
    }

    @Test
    void specialSecurity() throws Exception {
        // The last column N is what a user without a saved value sees, as the sec2 check shows.
        jdbc.update("INSERT INTO SpecialSecurityList VALUES ('SP1', 'Approve', 'report', 'N'), ('SP2', 'Export', 'report', 'N')");

        post("/specialSecurity/saveUserSpecialSecurity", Map.of("userid", "sec1", "itemno", "SP1", "itemvalue", "Y"));
        JsonNode items = get("/specialSecurity/getUserSpecialSecurity/sec1").get("dataList");
        assertThat(items.findValuesAsText("itemno")).contains("SP1", "SP2");
        // sec1 has SP1 saved as Y while SP2 shows N, so every item comes back with the user's
        // value or the default.
        assertThat(items.findValuesAsText("itemvalue")).containsSubsequence("Y", "N");

        // The update takes a list and changes SP1 for sec1 only; sec2 still sees N.
        JsonNode updated = post("/specialSecurity/updateUserSpecialSecurity", List.of(Map.of("userid", "sec1", "itemno", "SP1", "itemvalue", "X")));
        assertThat(updated.get("msg").asText()).isEqualTo("更新成功");
        assertThat(get("/specialSecurity/getUserSpecialSecurity/sec1").at("/dataList/0/itemvalue").asText()).isEqualTo("X");
        assertThat(get("/specialSecurity/getUserSpecialSecurity/sec2").at("/dataList/0/itemvalue").asText()).isEqualTo("N");

        // Saving the same user and item pair again gives code -1 and adds no row.
        JsonNode again = post("/specialSecurity/saveUserSpecialSecurity", Map.of("userid", "sec1", "itemno", "SP1", "itemvalue", "Z"));
        assertThat(again.get("code").asInt()).isEqualTo(-1);
        assertThat(get("/specialSecurity/getUserSpecialSecurity/sec1").get("dataList")).hasSize(2);

        // An empty string body is posted as it is; the list answers code 0 with null data.
        JsonNode list = post("/specialSecurity/list", "");
        assertThat(list.get("code").asInt()).isZero();
        assertThat(list.get("data").isNull()).isTrue();
    }

    @Test
    void baseData() throws Exception {
        post("/factory/tblbasedata/save", Map.of("site", "FB", "type", "site_code", "baseData", "FB-A", "sortNo", 1));
        post("/factory/tblbasedata/save", Map.of("site", "FB", "type", "unit", "secondType", "weight", "baseData", "kg"));

        // The GET list returns only site_code rows, so the unit row is absent.
        JsonNode siteCodes = get("/factory/tblbasedata/list").get("list");
        assertThat(siteCodes.findValuesAsText("type")).containsOnly("site_code");
        assertThat(siteCodes.findValuesAsText("baseData")).contains("FB-A");

        // Second type weight finds only the unit; its generated id is then used for info, update
        // and delete.
        JsonNode units = post("/factory/tblbasedata/getTblBaseList", Map.of("site", "FB", "secondType", "weight")).get("list");
        assertThat(units).hasSize(1);
        int id = units.at("/0/id").asInt();
        assertThat(get("/factory/tblbasedata/info/" + id).at("/data/baseData").asText()).isEqualTo("kg");

        // Only id and baseDesc are sent, and reading back shows the new description.
        post("/factory/tblbasedata/update", Map.of("id", id, "baseDesc", "kilogram"));
        assertThat(get("/factory/tblbasedata/info/" + id).at("/data/baseDesc").asText()).isEqualTo("kilogram");

        post("/factory/tblbasedata/delete", List.of(id));
        // After the unit is deleted, site FB keeps only its site_code row.
        assertThat(post("/factory/tblbasedata/getTblBaseList", Map.of("site", "FB")).get("list")).hasSize(1);
    }

    @Test
    void chooseLists() throws Exception {
        jdbc.update("INSERT INTO chooselist (tagno, description, sqlcode, caption1) VALUES (77, 'sites', 'SELECT siteid FROM Site', 'Site')");
        jdbc.update("INSERT INTO Site VALUES ('CL1', 'Choose one', 'Y')");

        // getChooselist returns the stored row for tag 77, while getChooselistData runs whatever
        // SQL text it is given.
        JsonNode chooselist = get("/chooselist/getChooselist/77").get("data");
        assertThat(chooselist.get("description").asText()).isEqualTo("sites");

        JsonNode data = post("/chooselist/getChooselistData", Map.of("sqlcode", "SELECT siteid, sitename FROM Site WHERE siteid = 'CL1'"));
        // Each result row becomes a map keyed by column name, in select order.
        assertThat(data.get("baseListData").toString()).isEqualTo("[{\"siteid\":\"CL1\",\"sitename\":\"Choose one\"}]");
    }

    @Test
    void chooseListDataRunsPlainQueriesOnly() throws Exception {
        jdbc.update("INSERT INTO Site VALUES ('CL2', 'Kept', 'Y')");

        // SqlUtils.specialFilterContentForOnlineReport would reject each of these: DELETE, UPDATE
        // and EXEC fail the select-or-with prefix, while SELECT INTO and the appended drop start
        // with select but hold a listed keyword.
        for (String sql : List.of("DELETE FROM Site WHERE siteid = 'CL2'", "UPDATE Site SET active = 'N'",
                "SELECT * INTO site_copy FROM Site", "select 1; drop table Site", "EXEC getCustomerReportId 'a', 'b', 'c'")) {
            assertThat(post("/chooselist/getChooselistData", Map.of("sqlcode", sql)).get("code").asInt()).as(sql).isEqualTo(500);
        }
        // CL2 still being active shows that none of the statements ran.
        assertThat(jdbc.queryForObject("SELECT active FROM Site WHERE siteid = 'CL2'", String.class)).isEqualTo("Y");
    }

    @Test
    void chooseListDataAnswersAtMost200Rows() throws Exception {
        // 201 rows, one more than the limit under test.
        for (int i = 0; i < 201; i++) {
            jdbc.update("INSERT INTO favorite_functions (user_id, function_id) VALUES (900, ?)", "f" + i);
        }

        JsonNode data = post("/chooselist/getChooselistData", Map.of("sqlcode", "SELECT function_id FROM favorite_functions WHERE user_id = 900"));

        // Only 200 come back, so the endpoint caps the row count.
        assertThat(data.get("baseListData")).hasSize(200);
    }

    @Test
    void favouriteMenus() throws Exception {
        // Two top-level menus; only FM1 has an English caption.
        jdbc.update("INSERT INTO sys_menu VALUES ('FM1', '0', 'Orders', '/orders'), ('FM2', '0', 'Stock', '/stock')");
        jdbc.update("INSERT INTO sys_object_language_menu VALUES ('en', 'FM1', 'Orders (en)')");

        post("/userFavorite/save", Map.of("userId", 31, "functionId", "FM1"));
        post("/userFavorite/save", Map.of("userId", 31, "functionId", "FM2"));
        // In en, FM1 uses its translation and FM2 falls back to its base name; cn has no
        // translations, so both show base names.
        assertThat(get("/userFavorite/userFavoriteList/31/en").findValuesAsText("name")).containsExactly("Orders (en)", "Stock");
        assertThat(get("/userFavorite/userFavoriteList/31/cn").findValuesAsText("name")).containsExactly("Orders", "Stock");

        // Removing by user and function id leaves only FM2.
        post("/userFavorite/remove", Map.of("userId", 31, "functionId", "FM1"));
        assertThat(get("/userFavorite/userFavoriteList/31/en").findValuesAsText("menuId")).containsExactly("FM2");
    }
}
