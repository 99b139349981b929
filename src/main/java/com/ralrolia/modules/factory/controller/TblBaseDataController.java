/*
 * Offers CRUD endpoints for TblBaseDataEntity dictionary rows, all delegated to the
 * TblBaseDataService bean named "tblBaseDataService2". Each result is wrapped in R. Because the
 * mappings use plain @RequestMapping, each endpoint accepts any HTTP method.
 */
package com.ralrolia.modules.factory.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ralrolia.common.utils.R;
import com.ralrolia.modules.factory.entity.TblBaseDataEntity;
import com.ralrolia.modules.factory.service.TblBaseDataService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 基础字典数据
 */
@RestController
@RequestMapping("factory/tblbasedata")
public class TblBaseDataController{

    /**
     * The qualifier binds this field to the bean named "tblBaseDataService2" rather than resolving
     * it by type alone.
     */
    @Qualifier("tblBaseDataService2")
    @Autowired
    private TblBaseDataService tblBaseDataService;

    /**
     * 列表，只返回站点编码类型的数据
     */
    @RequestMapping("/list")
    public R list(@RequestParam Map<String, Object> params){
        // The incoming params map is ignored, and the filter is fixed to rows whose type column
        // equals "site_code".
        List<TblBaseDataEntity> list = tblBaseDataService.list(new QueryWrapper<TblBaseDataEntity>()
                .eq("type","site_code"));
        return R.ok().put("list", list);
    }


    /**
     * 信息
     */
    @RequestMapping("/info/{id}")
    public R info(@PathVariable("id") Integer id){
		// getById yields null for an unknown id, so the response then carries null under "data".
		TblBaseDataEntity tblBaseData = tblBaseDataService.getById(id);

        return R.ok().put("data", tblBaseData);
    }

    /**
     * 保存
     */
    @RequestMapping("/save")
    public R save(@RequestBody TblBaseDataEntity tblBaseData){
		// R.ok() is returned without looking at the boolean that save reports.
		tblBaseDataService.save(tblBaseData);

        return R.ok();
    }

    /**
     * 修改
     */
    @RequestMapping("/update")
    public R update(@RequestBody TblBaseDataEntity tblBaseData){
		tblBaseDataService.updateById(tblBaseData);

        return R.ok();
    }

    /**
     * 删除
     */
    @RequestMapping("/delete")
    public R delete(@RequestBody Integer[] ids){
		// The body must be a JSON array of ids; for example, [3,7] is wrapped by Arrays.asList and
		// removes the rows with ids 3 and 7 in one call.
		tblBaseDataService.removeByIds(Arrays.asList(ids));

        return R.ok();
    }

    /**
     * Unlike list, this uses the mapper's own getTblBaseList query, with the posted entity as its
     * criteria.
     */
    @RequestMapping("/getTblBaseList")
    public R getTblBaseList(@RequestBody TblBaseDataEntity tblBaseDataEntity){
        List<TblBaseDataEntity> list = tblBaseDataService.getTblBaseList(tblBaseDataEntity);
        return R.ok().put("list", list);
    }

}
