/*
 * Service contract for the base data table, offering a paged query driven by a parameter map and a
 * list query that takes an entity as its argument.
 */
package com.ralrolia.modules.factory.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.common.utils.PageUtils;
import com.ralrolia.modules.factory.entity.TblBaseDataEntity;

import java.util.List;
import java.util.Map;

/**
 * 工厂信息维护表
 *
 */
public interface TblBaseDataService extends IService<TblBaseDataEntity> {

    PageUtils queryPage(Map<String, Object> params);

    /**
     * 查询表头
     * @param tblBaseDataEntity
     * @return
     */
    List<TblBaseDataEntity> getTblBaseList(TblBaseDataEntity tblBaseDataEntity);
}
