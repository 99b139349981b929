/*
 * Serves the base data table through a paged query over all rows and a list query handed to a
 * custom mapper statement. It is registered under the bean name tblBaseDataService2.
 */
package com.ralrolia.modules.factory.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralrolia.common.utils.PageUtils;
import com.ralrolia.common.utils.Query;
import com.ralrolia.modules.factory.dao.TblBaseDataDao;
import com.ralrolia.modules.factory.entity.TblBaseDataEntity;
import com.ralrolia.modules.factory.service.TblBaseDataService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 工厂信息维护表
 *
 */
@Service("tblBaseDataService2")
public class TblBaseDataServiceImpl extends ServiceImpl<TblBaseDataDao, TblBaseDataEntity> implements TblBaseDataService {

    @Override
    public PageUtils queryPage(Map<String, Object> params) {
        // Paging settings are read from the request map by the Query helper, and the empty
        // QueryWrapper adds no conditions, so every row is eligible for the page.
        IPage<TblBaseDataEntity> page = this.page(
                new Query<TblBaseDataEntity>().getPage(params),
                new QueryWrapper<>()
        );

        return new PageUtils(page);
    }

    @Override
    public List<TblBaseDataEntity> getTblBaseList(TblBaseDataEntity tblBaseDataEntity) {
        return baseMapper.getTblBaseList(tblBaseDataEntity);
    }
}
