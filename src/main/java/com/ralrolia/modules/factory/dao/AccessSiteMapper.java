/*
 * MyBatis mapper that gives AccessSite the inherited BaseMapper operations and declares no custom
 * queries.
 */
package com.ralrolia.modules.factory.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralrolia.modules.factory.entity.AccessSite;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AccessSiteMapper extends BaseMapper<AccessSite> {
}
