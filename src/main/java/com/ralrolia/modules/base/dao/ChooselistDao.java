/*
 * MyBatis mapper for Chooselist, combining the BaseMapper CRUD methods with a query keyed by
 * sqlCode that returns rows as maps of maps.
 */
package com.ralrolia.modules.base.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralrolia.modules.base.entity.Chooselist;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ChooselistDao extends BaseMapper<Chooselist> {
    List<Map<String,Map<String,Object>>> getChooselistData(@Param("sqlCode")String sqlCode);
}
