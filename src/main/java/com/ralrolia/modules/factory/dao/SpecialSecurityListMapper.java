/*
 * MyBatis mapper that exposes SpecialSecurityList rows through the inherited BaseMapper methods
 * only.
 */
package com.ralrolia.modules.factory.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralrolia.modules.factory.entity.SpecialSecurityList;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SpecialSecurityListMapper extends BaseMapper<SpecialSecurityList> {
	
}
