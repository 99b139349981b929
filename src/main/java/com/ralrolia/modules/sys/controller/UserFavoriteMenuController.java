/*
 * Exposes a user's favorite menu functions over HTTP under userFavorite. One GET lists the
 * favorited menus for a user and language, and two POSTs add or delete a favorite record. All
 * three delegate to FavoriteFunctionsService and wrap their result in R.
 */
package com.ralrolia.modules.sys.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ralrolia.common.utils.R;
import com.ralrolia.modules.sys.entity.FavoriteFunctions;
import com.ralrolia.modules.sys.entity.SysMenuEntity;
import com.ralrolia.modules.sys.service.FavoriteFunctionsService;

import jakarta.annotation.Resource;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("userFavorite")
public class UserFavoriteMenuController extends AbstractController{

    @Resource
    private FavoriteFunctionsService favoriteFunctionsService;

    @GetMapping("userFavoriteList/{userId}/{languageCode}")
    public R userMenuFavoriteList(@PathVariable("userId") Long userId,
                                  @PathVariable("languageCode") String languageCode){

        // The service returns menu entities for the given language code, not raw favorite rows,
        // and they go back to the client under the key list.
        List<SysMenuEntity> sysMenuEntities = favoriteFunctionsService.userMenuFavoriteList(userId,languageCode);

        return R.ok().put("list",sysMenuEntities);
    }

    @PostMapping("save")
    public R saveUserMenuFavorite(@RequestBody FavoriteFunctions favoriteFunctions){
        // The request body is inserted as a new row; no check for an existing favorite is made
        // here first.
        favoriteFunctionsService.save(favoriteFunctions);
        return R.ok(getLanguageMsg("200000"));
    }

    @PostMapping("remove")
    public R removeUserMenuFavorite(@RequestBody FavoriteFunctions favoriteFunctions){
        QueryWrapper<FavoriteFunctions> queryWrapper = new QueryWrapper<>();
        // Matching on both user_id and function_id removes only that user's favorite for that
        // function; other fields of the body are ignored.
        queryWrapper.eq("user_id",favoriteFunctions.getUserId()).eq("function_id", favoriteFunctions.getFunctionId());
        favoriteFunctionsService.remove(queryWrapper);
        // The result of remove is not checked, so the response is ok even when no row matched.
        return R.ok(getLanguageMsg("200000"));
    }
}
