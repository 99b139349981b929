/*
 * REST endpoints for the default column setup of grid tables: saving a list of defaults, reading
 * defaults together with the current menu name, removing defaults, and listing a menu's tables.
 * Every endpoint is a POST with a JSON body that is handed to the grid-table default service, with
 * the result wrapped in R. Success messages come from the base controller's language lookup by
 * message code rather than fixed text.
 */
package com.ralrolia.modules.grid.contoller;

import com.ralrolia.common.annotation.SysLog;
import com.ralrolia.common.utils.R;
import com.ralrolia.modules.grid.entity.GridTableDefault;
import com.ralrolia.modules.grid.query.GridTableDefaultQuery;
import com.ralrolia.modules.grid.service.GridTableDefaultService;
import com.ralrolia.modules.sys.controller.AbstractController;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 列配置控制器
 *
 */
@RestController
@RequestMapping("gridTableDefault")
public class GridTableDefaultController extends AbstractController {
    @Autowired
    private GridTableDefaultService gridTableDefaultService;
    /**
     * 保存列表
     * @param gridTableDefaultList
     * @return
     */
    @SysLog("添加table默认配置")
    @PostMapping("saveTableDefaultList")
    public R saveTableDefaultList(@RequestBody List<GridTableDefault> gridTableDefaultList){
        gridTableDefaultService.saveTableDefaultList(gridTableDefaultList);
        return R.ok(getLanguageMsg("200125"));
    }

    /**
     * 获取列表
     * @param gridTableDefaultQuery
     * @return
     */
    @PostMapping("getTableDefaultListLanguage")
    public R getTableDefaultListLanguage(@RequestBody GridTableDefaultQuery gridTableDefaultQuery){
        List<GridTableDefault> gridTableDefaultList = gridTableDefaultService.getTableDefaultListLanguage(gridTableDefaultQuery);
        // The same query object feeds both service calls, and the reply puts the column list under
        // rows and the menu name under menuName.
        String menuName = gridTableDefaultService.getCurrentMenuNameByLanguage(gridTableDefaultQuery);
        return R.ok().put("rows",gridTableDefaultList).put("menuName",menuName);
    }

    /**
     * 移除默认列表
     * @param gridTableDefaultQuery
     * @return
     */
    @PostMapping("removerDefault")
    public R removerDefault(@RequestBody GridTableDefaultQuery gridTableDefaultQuery){
        gridTableDefaultService.removerDefault(gridTableDefaultQuery);
        return R.ok(getLanguageMsg("200000"));
    }

    @PostMapping("getMenuTableList")
    public R getMenuTableList(@RequestBody GridTableDefaultQuery gridTableDefaultQuery){
        List<GridTableDefault> gridTableDefaultList = gridTableDefaultService.getMenuTableList(gridTableDefaultQuery);
        // Unlike the other read here, this one puts its list under the data key rather than rows.
        return R.ok().put("data",gridTableDefaultList);
    }

}
