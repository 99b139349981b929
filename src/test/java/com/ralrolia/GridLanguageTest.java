/*
 * Drives the grid-column and language-pack endpoints end to end against the test database. Most
 * tests seed rows with `jdbc`, save through one endpoint, then read back through another endpoint
 * or plain SQL, so each expected value follows a save-then-read round trip. Two tests call the
 * autowired services directly instead of going over HTTP. The multi-language switch and the stored
 * message text are shared rows, so the tests that change them put them back in `finally` blocks;
 * `gridTableDefaults` expects the stored save message to be unchanged.
 */
package com.ralrolia;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.ralrolia.modules.language.entity.SysObjectLanguageOthers;
import com.ralrolia.modules.language.service.SysLanguagePackService;
import com.ralrolia.modules.sys.entity.SysObjectLanguageMenu;
import com.ralrolia.modules.sys.service.SysObjectLanguageMenuService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class GridLanguageTest extends ApiTest {
    @Autowired
    private SysLanguagePackService sysLanguagePackService;
    @Autowired
    private SysObjectLanguageMenuService sysObjectLanguageMenuService;

    /**
     * Builds one default-column row for table `t1`. `Map.of` throws on null values, so every
     * argument must be non-null.
     */
    private static Map<String, Object> column(String functionId, String prop, String label, int sortLv) {
        return Map.of("functionId", functionId, "tableId", "t1", "columnProp", prop, "columnLabel", label, "sortLv", sortLv);
    }

    /**
     * Builds one language-pack entry with `tableId` left empty. The `objectType` decides where it
     * is grouped, for example "button" or "msg".
     */
    private static Map<String, Object> text(String languageCode, String functionId, String objectId, String objectType, String value) {
        return Map.of("languageCode", languageCode, "functionId", functionId, "tableId", "", "objectId", objectId,
                "objectType", objectType, "languageValue", value);
    }

    @Test
    void gridTableDefaults() throws Exception {
        // The rows are positional, so they depend on the `sys_menu` column order. `GF` names `GM`
        // in its second column, and `getMenuTableList` below reaches `GF`'s columns by asking for
        // `GM`.
        jdbc.update("INSERT INTO sys_menu VALUES ('GM', '0', 'Grid menu', '/g'), ('GF', 'GM', 'Grid function', '/g/f')");
        // Only English gets a menu text for `GF`, which lets the `cn` lookup below show the
        // fallback to the `sys_menu` name.
        jdbc.update("INSERT INTO sys_object_language_menu VALUES ('en', 'GF', 'Grid function (en)')");

        // The columns are sent in reverse `sortLv` order, and their labels must land as base
        // language texts of type 'table'. The SQL check orders by `object_id`, and "name" sorts
        // before "qty", so the labels come out in that order.
        JsonNode saved = post("/gridTableDefault/saveTableDefaultList", List.of(column("GF", "qty", "数量", 2), column("GF", "name", "名称", 1)));
        assertThat(saved.get("msg").asText()).isEqualTo("保存成功");
        assertThat(jdbc.queryForList("SELECT language_value FROM sys_object_language_base WHERE function_id = 'GF'"
                + " AND object_type = 'table' AND table_id = 't1' ORDER BY object_id", String.class)).containsExactly("名称", "数量");
        // Adds an English override for `qty` only, so `name` has to fall back to its base label.
        jdbc.update("INSERT INTO sys_object_language_others (language_code, function_id, table_id, object_id, object_type, language_value)"
                + " VALUES ('en', 'GF', 't1', 'qty', 'table', 'Quantity')");

        JsonNode english = post("/gridTableDefault/getTableDefaultListLanguage", Map.of("functionId", "GF", "languageCode", "en"));
        assertThat(english.get("menuName").asText()).isEqualTo("Grid function (en)");
        // Rows follow `sortLv`: `name` (1) and then `qty` (2). `name` has no English text and so
        // shows its base label, while `qty` shows "Quantity".
        assertThat(english.get("rows").findValuesAsText("columnLabel")).containsExactly("名称", "Quantity");
        // There is no `cn` row in `sys_object_language_menu`, so `menuName` comes from `sys_menu`.
        assertThat(post("/gridTableDefault/getTableDefaultListLanguage", Map.of("functionId", "GF", "languageCode", "cn"))
                .get("menuName").asText()).isEqualTo("Grid function");

        // Asking for the parent menu `GM` returns the columns of its child function `GF`, again in
        // `sortLv` order.
        JsonNode menuTables = post("/gridTableDefault/getMenuTableList", Map.of("functionId", "GM", "languageCode", "en"));
        assertThat(menuTables.get("data").findValuesAsText("columnProp")).containsExactly("name", "qty");

        // `removerDefault` must clear both the default columns and the base language rows of the
        // function, as the next two checks show.
        post("/gridTableDefault/removerDefault", Map.of("functionId", "GF"));
        assertThat(post("/gridTableDefault/getTableDefaultListLanguage", Map.of("functionId", "GF", "languageCode", "en")).get("rows")).isEmpty();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sys_object_language_base WHERE function_id = 'GF'", Integer.class)).isZero();
    }

    @Test
    void gridTableUsers() throws Exception {
        // This map is the key for reading the user's layout back: user, function and table.
        Map<String, Object> user = Map.of("userId", "41", "functionId", "GU", "tableId", "t1");
        // The first save stores two columns for the user, with `b` sorted ahead of `a`.
        post("/gridTableUser/saveGridTableUserList", List.of(
                Map.of("userId", "41", "functionId", "GU", "tableId", "t1", "columnProp", "a", "columnLabel", "A", "sortLv", 2),
                Map.of("userId", "41", "functionId", "GU", "tableId", "t1", "columnProp", "b", "columnLabel", "B", "sortLv", 1)));
        // The second save carries only `columnWidth` for `a`. The read that follows still finds
        // `b` and `a` with the new width, so the save updates the matching row rather than
        // replacing the user's whole list.
        post("/gridTableUser/saveGridTableUserList", List.of(
                Map.of("userId", "41", "functionId", "GU", "tableId", "t1", "columnProp", "a", "columnWidth", 120)));

        JsonNode rows = post("/gridTableUser/getTableUserList", user).get("rows");
        assertThat(rows.findValuesAsText("columnProp")).containsExactly("b", "a");
        // Index 1 is `a`, because `b` has `sortLv` 1.
        assertThat(rows.at("/1/columnWidth").asInt()).isEqualTo(120);

        jdbc.update("INSERT INTO sys_object_language_others (language_code, function_id, table_id, object_id, object_type, language_value)"
                + " VALUES ('en', 'GU', 't1', 'a', 'table', 'A (en)')");
        JsonNode english = post("/gridTableUser/getTableUserListLanguage", Map.of("userId", "41", "functionId", "GU", "languageCode", "en"));
        // Only `a` has an English text. `b` keeps the label it was saved with.
        assertThat(english.get("rows").findValuesAsText("columnLabel")).containsExactly("B", "A (en)");

        JsonNode updated = post("/gridTableUser/updateTableUser", List.of(Map.of("userId", "41", "functionId", "GU", "tableId", "t1", "status", true)));
        assertThat(updated.get("msg").asText()).isEqualTo("修改用户配置成功");
        // The query gives only `userId` and `status`, and it finds both columns, so the status
        // update reached every row of that user, function and table.
        assertThat(post("/gridTableUser/getTableUserList", Map.of("userId", "41", "status", true)).get("rows")).hasSize(2);

        // Removal is keyed by `functionId` alone, and afterwards the user's layout reads back
        // empty.
        post("/gridTableUser/removerUser", Map.of("functionId", "GU"));
        assertThat(post("/gridTableUser/getTableUserList", user).get("rows")).isEmpty();
    }

    @Test
    void languageList() throws Exception {
        // Adds a non-default language. Searching by its code must return exactly this row.
        jdbc.update("INSERT INTO sys_language_list (language_name, language_code, language_default) VALUES ('Deutsch', 'de', 'N')");

        JsonNode rows = post("/sysLanguageList/searchSysLanguage", Map.of("languageCode", "de")).get("rows");

        assertThat(rows).hasSize(1);
        assertThat(rows.at("/0/languageName").asText()).isEqualTo("Deutsch");
    }

    @Test
    void languagePacks() throws Exception {
        jdbc.update("INSERT INTO sys_menu VALUES ('LF', '0', 'Language function', '/l')");
        // Inserts two button texts for `LF`. The calls after it update `save`, add `print` and
        // update `delete`, so the later reads hold three entries.
        post("/sysLanguagePack/saveSysLanguagePack", List.of(text("en", "LF", "save", "button", "Save"), text("en", "LF", "delete", "button", "Delete")));
        // `saveSysLanguageOne` overwrites an existing entry with the same key and inserts one that
        // does not exist yet, as the `print` call on the next line shows.
        post("/sysLanguagePack/saveSysLanguageOne", text("en", "LF", "save", "button", "Save now"));
        post("/sysLanguagePack/saveSysLanguageOne", text("en", "LF", "print", "button", "Print"));
        post("/sysLanguagePack/saveSysLanguageList", List.of(text("en", "LF", "delete", "button", "Remove")));

        Map<String, String> query = Map.of("languageCode", "en", "functionId", "LF");
        // The button list comes back as a map from object id to text, with each of the three
        // latest values.
        assertThat(MAPPER.convertValue(post("/sysLanguagePack/searchFunctionButtonList", query).get("data"), Map.class))
                .isEqualTo(Map.of("save", "Save now", "delete", "Remove", "print", "Print"));
        assertThat(post("/sysLanguagePack/searchPageLanguageData", query).at("/data/print").asText()).isEqualTo("Print");
        assertThat(post("/sysLanguagePack/searchSysLanguageParam", query).get("rows")).hasSize(3);
        // With an empty body, the whole pack is keyed first by language code and then by
        // `functionId` joined to `objectId`, for example "LF" + "save" = "LFsave".
        assertThat(post("/sysLanguagePack/searchSysLanguagePack", "").at("/data/en/LFsave").asText()).isEqualTo("Save now");

        // Three entries at 2 per page give totalPage = ceil(3/2) = 2, and page 2 holds 1 row. In
        // the endpoint's ordering that row is `print`, and `funDesc` is taken from the `sys_menu`
        // name.
        JsonNode page = post("/sysLanguagePack/searchSysLanguagePackList", Map.of("functionId", "LF", "page", 2, "limit", 2)).get("page");
        assertThat(page.get("totalCount").asInt()).isEqualTo(3);
        assertThat(page.get("totalPage").asInt()).isEqualTo(2);
        assertThat(page.get("list")).hasSize(1);
        assertThat(page.at("/list/0/objectIdKey").asText()).isEqualTo("LFprint");
        assertThat(page.at("/list/0/funDesc").asText()).isEqualTo("Language function");

        // Writes base texts, with no language code, for `save` and `copy`. `copy` has no English
        // text.
        post("/sysLanguagePack/saveButtonList", List.of(Map.of("functionId", "LF", "tableId", "", "objectId", "save", "objectType", "button", "languageValue", "保存"),
                Map.of("functionId", "LF", "tableId", "", "objectId", "copy", "objectType", "button", "languageValue", "复制")));
        // The rows follow the base entries, so only `save` and `copy` appear. Each row pairs its
        // base text with the English value where one exists.
        JsonNode fields = post("/sysLanguagePack/searchLanguageListByLanguageCode", query).get("rows");
        assertThat(fields.findValuesAsText("baseName")).containsExactly("保存", "复制");
        assertThat(fields.at("/0/languageValue").asText()).isEqualTo("Save now");
        JsonNode base = post("/sysLanguagePack/searchBaseLanguageList", Map.of("functionId", "LF", "objectId", "copy", "languageCode", "en")).get("rows");
        assertThat(base.findValuesAsText("languageValue")).containsExactly("复制");
        // The second item's `objectId` is 101 characters long and the call answers code -1. The
        // check below shows that `save` keeps its earlier base text too, so no item of the failed
        // list is kept.
        JsonNode failed = post("/sysLanguagePack/saveButtonList", List.of(Map.of("functionId", "LF", "tableId", "", "objectId", "save", "objectType", "button", "languageValue", "存"),
                Map.of("functionId", "LF", "tableId", "", "objectId", "x".repeat(101), "objectType", "button", "languageValue", "x")));
        assertThat(failed.get("code").asInt()).isEqualTo(-1);
        // `findValuesAsText` searches the whole answer, because no languageCode or objectId filter
        // is given here.
        assertThat(post("/sysLanguagePack/searchBaseLanguageList", Map.of("functionId", "LF")).findValuesAsText("languageValue"))
                .containsExactlyInAnyOrder("保存", "复制");

        // Saves `copy` in two languages through the base-object endpoint. The `de` lookup
        // afterwards returns only the German text.
        post("/sysLanguagePack/saveBaseObjectLanguageList", List.of(text("en", "LF", "copy", "button", "Copy"), text("de", "LF", "copy", "button", "Kopieren")));
        assertThat(post("/sysLanguagePack/searchBaseLanguageList", Map.of("functionId", "LF", "objectId", "copy", "languageCode", "de"))
                .findValuesAsText("languageValue")).containsExactly("Kopieren");

        // `removerLanguage` must clear both the per-language entries and the base entries of `LF`.
        post("/sysLanguagePack/removerLanguage", Map.of("functionId", "LF"));
        assertThat(post("/sysLanguagePack/searchSysLanguageParam", Map.of("functionId", "LF")).get("rows")).isEmpty();
        assertThat(post("/sysLanguagePack/searchBaseLanguageList", Map.of("functionId", "LF")).get("rows")).isEmpty();
    }

    @Test
    void savingALanguageListUpdatesKnownEntriesAndInsertsNewOnes() {
        // Calls the service directly. The same `save` object is changed and sent again alongside a
        // new entry.
        SysObjectLanguageOthers save = new SysObjectLanguageOthers();
        save.setLanguageCode("en");
        save.setFunctionId("OF");
        save.setObjectId("save");
        save.setLanguageValue("Save");
        sysLanguagePackService.saveSysObjectLanguageOthersList(List.of(save));
        save.setLanguageValue("Save all");
        SysObjectLanguageOthers print = new SysObjectLanguageOthers();
        print.setLanguageCode("en");
        print.setFunctionId("OF");
        print.setObjectId("print");
        print.setLanguageValue("Print");
        // In the second list, `save` matches a stored key and must be updated, while `print` is
        // new and must be inserted.
        sysLanguagePackService.saveSysObjectLanguageOthersList(List.of(save, print));

        // Ordered by `object_id`, so `print` comes before `save`.
        assertThat(jdbc.queryForList("SELECT object_id, language_value FROM sys_object_language_others WHERE function_id = 'OF' ORDER BY object_id"))
                .containsExactly(Map.of("object_id", "print", "language_value", "Print"), Map.of("object_id", "save", "language_value", "Save all"));
    }

    @Test
    void menuTextsWithoutAMenuIdLeaveOtherMenusAlone() {
        sysObjectLanguageMenuService.saveSysObjectLanguageMenu(List.of(new SysObjectLanguageMenu("en", "MM1", "Orders")));
        // An entry with a null menu id must not remove or change the stored row for `MM1`. The
        // count stays at 1.
        sysObjectLanguageMenuService.saveSysObjectLanguageMenu(List.of(new SysObjectLanguageMenu("en", null, "Loose")));

        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sys_object_language_menu WHERE menu_id = 'MM1'", Integer.class)).isEqualTo(1);
    }

    @Test
    void functionButtonsOnlyWithMultiLanguage() throws Exception {
        post("/sysLanguagePack/saveSysLanguagePack", List.of(text("en", "MF", "ok", "button", "OK")));
        Map<String, String> query = Map.of("languageCode", "en", "functionId", "MF");
        assertThat(post("/sysLanguagePack/searchFunctionButtonList", query).at("/data/ok").asText()).isEqualTo("OK");

        // Switches the shared multi-language setting off. With it off, the same query answers 200
        // with a message and no `data` field.
        jdbc.update("UPDATE sys_config SET param_value = 'N' WHERE param_key = 'multiLanguage'");
        try {
            JsonNode answer = post("/sysLanguagePack/searchFunctionButtonList", query);
            assertThat(answer.get("code").asInt()).isEqualTo(200);
            assertThat(answer.get("msg").asText()).isEqualTo("不启用多语言");
            assertThat(answer.has("data")).isFalse();
        } finally {
            // Always sets the flag back to 'Y', which other tests rely on.
            jdbc.update("UPDATE sys_config SET param_value = 'Y' WHERE param_key = 'multiLanguage'");
        }
    }

    @Test
    void savedMessageTextIsAnswered() throws Exception {
        // Stores a `cn` message text under object id `200125` with an empty function id. The
        // answer of `saveTableDefaultList` reads its `msg` from that entry.
        post("/sysLanguagePack/saveSysLanguageOne", text("cn", "", "200125", "msg", "列配置已保存"));
        try {
            assertThat(post("/gridTableDefault/saveTableDefaultList", List.of(column("MSG", "a", "A", 1))).get("msg").asText())
                    .isEqualTo("列配置已保存");
        } finally {
            // Puts back the text that `gridTableDefaults` expects, whatever the assertion's
            // outcome.
            post("/sysLanguagePack/saveSysLanguageOne", text("cn", "", "200125", "msg", "保存成功"));
        }
    }
}
