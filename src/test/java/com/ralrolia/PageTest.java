/*
 * Opens each PDA page and the login page as HTML and checks the title, plus the `menuId` echoed
 * into the page.
 */
package com.ralrolia;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;

class PageTest extends ApiTest {

    @Test
    void everyPageOpensWithItsTitleAndMenuId() throws Exception {
        Map<String, String> titles = Map.ofEntries(Map.entry("/pda/warehousing", "入库"), Map.entry("/pda/toolRepair", "维修出库"),
                Map.entry("/pda/toolRepairReturn", "维修退库"), Map.entry("/pda/toolBorrowing", "借出"),
                Map.entry("/pda/toolBorrowingReturn", "归还"), Map.entry("/pda/toolMoveLibrary", "同库移库"),
                Map.entry("/pda/toolOutOfLibrary", "出库"), Map.entry("/pda/toolScrap", "工具报废"),
                Map.entry("/pda/toolScrapped", "工具已报废"), Map.entry("/pda/toolRequisition", "领用"),
                Map.entry("/pda/toolRequisitionReturn", "归还"));
        for (Map.Entry<String, String> page : titles.entrySet()) {
            // `as()` labels a failure with the page path. Two paths share one title, which
            // `Map.ofEntries` allows because only keys must be unique.
            assertThat(page(page.getKey() + "?menuId=M42")).as(page.getKey())
                    .contains("<title>" + page.getValue() + "</title>", "<span id=\"menuId\">M42</span>");
        }
        // `publicMenu` takes its title from `titleName` and echoes a numeric `menuId`.
        assertThat(page("/pda/publicMenu?titleName=盘点&menuId=42")).contains("<title>盘点</title>", "<span id=\"menuId\">42</span>");
        assertThat(page("/login")).contains("<title>登录</title>", "name=\"username\"", "type=\"password\"");
        assertThat(page("/pda/pdaBase")).contains("<title>PDA</title>");
        assertThat(page("/pda/sap/sapPartLocation")).contains("<title>物料信息查询</title>");
    }

    @Test
    void publicMenuRefusesANonNumericMenuId() throws Exception {
        // A non-numeric `menuId` is answered as JSON with code -1 rather than as a page.
        assertThat(get("/pda/publicMenu?titleName=x&menuId=abc").get("code").asInt()).isEqualTo(-1);
    }
}
