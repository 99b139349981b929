/*
 * REST endpoints for each user's own grid column settings: saving them, reading them with or
 * without language handling, updating them and removing them. Every endpoint is a POST with a JSON
 * body that is passed unchanged to the grid-table user service.
 */
package com.ralrolia.modules.grid.contoller;

import com.ralrolia.common.annotation.SysLog;
import com.ralrolia.common.utils.R;
import com.ralrolia.modules.grid.entity.GridTableUser;
import com.ralrolia.modules.grid.query.GridTableUserQuery;
import com.ralrolia.modules.grid.service.GridTableUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户列视图设置Controller
 *
 */
@RestController
@RequestMapping("gridTableUser")
public class GridTableUserController {

    @Autowired
    private GridTableUserService gridTableUserService;

    @SysLog("保存用户设置")
    @PostMapping("saveGridTableUserList")
    public R saveGridTableUserList(@RequestBody List<GridTableUser> gridTableUsers){
        gridTableUserService.saveGridTableUserList(gridTableUsers);
        // This class does not extend the base controller, so its reply messages are fixed strings
        // rather than language lookups by code.
        return R.ok("保存用户设置成功");
    }

    @PostMapping("getTableUserList")
    public R getTableUserList(@RequestBody GridTableUser gridTableUser){
        List<GridTableUser> gridTableUserList = gridTableUserService.getTableUserList(gridTableUser);
        return R.ok().put("rows",gridTableUserList);
    }

    /**
     * Both reads return the list under rows; this one takes the query type instead of the entity.
     */
    @PostMapping("getTableUserListLanguage")
    public R getTableUserListLanguage(@RequestBody GridTableUserQuery gridTableUser){
        List<GridTableUser> gridTableUserList = gridTableUserService.getTableUserListLanguage(gridTableUser);
        return R.ok().put("rows",gridTableUserList);
    }

    /**
     * 用户操作修改配置
     * @param gridTableUserList
     * @return
     */
    @PostMapping("updateTableUser")
    public R updateTableUser(@RequestBody List<GridTableUser> gridTableUserList){
        gridTableUserService.updateTableUser(gridTableUserList);
        return R.ok("修改用户配置成功");
    }


    /**
     * 用户操作，移除列表，恢复到默认列表
     * @param gridTableUser
     * @return
     */
    @PostMapping("removerUser")
    public R removerDefault(@RequestBody GridTableUserQuery gridTableUser){
        // The request path is removerUser, while the Java method and the service call keep the
        // removerDefault name.
        gridTableUserService.removerDefault(gridTableUser);
        return R.ok();
    }




}
