/*
 * REST controller under the chooselist path. One endpoint returns the Chooselist for a tag number.
 * The other endpoint takes a Chooselist body, passes only its sqlcode to the service, and caps the
 * rows it returns at 200.
 */
package com.ralrolia.modules.base.controller;

import com.ralrolia.common.utils.R;
import com.ralrolia.modules.base.entity.Chooselist;
import com.ralrolia.modules.base.service.ChooselistService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("chooselist")
public class ChooselistController {
    @Autowired
    private ChooselistService chooselistService;

    @GetMapping("getChooselist/{tagNo}")
    public R getChooselist(@PathVariable("tagNo") String tagNo){

        Chooselist chooselist = chooselistService.getChooselist(tagNo);

        return R.ok().put("data", chooselist);
    }

    @PostMapping("getChooselistData")
    public R getChooselistData(@RequestBody Chooselist chooselist){
        // Only the sqlcode field of the body is used, and any other fields are ignored.
        List<Map<String,Map<String,Object>>> baseListData = chooselistService.getChooselistData(chooselist.getSqlcode());
        // 判断是否超出返回参数量
        if(!CollectionUtils.isEmpty(baseListData)){
            // Lists of 200 or more rows are cut to the first 200, so 350 rows give 200, and at
            // exactly 200 the whole list is kept.
            if(baseListData.size()>=200){
                return R.ok().put("baseListData", baseListData.subList(0,200));
            }
        }
        // Reached for null, empty, or shorter lists, and a null result is still put under
        // baseListData.
        return R.ok().put("baseListData", baseListData);
    }
}
