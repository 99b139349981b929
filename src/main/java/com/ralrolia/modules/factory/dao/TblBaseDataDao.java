/*
 * MyBatis mapper for dictionary rows, adding getTblBaseList, a filtered query that takes the
 * entity itself as criteria.
 */
package com.ralrolia.modules.factory.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralrolia.modules.factory.entity.TblBaseDataEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 基础字典数据表
 */
@Mapper
public interface TblBaseDataDao  extends BaseMapper<TblBaseDataEntity> {

    /**
     * The entity's populated fields act as the search conditions for this statement.
     */
    List<TblBaseDataEntity> getTblBaseList(TblBaseDataEntity tblBaseDataEntity);
	
}
