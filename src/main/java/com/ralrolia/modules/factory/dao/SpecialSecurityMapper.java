/*
 * Extends the BaseMapper operations for SpecialSecurity with two custom statements: one reads a
 * user's special permissions as UserSpecialSecurityVo rows, keyed by a user code string, and one
 * saves a single such entry.
 */
package com.ralrolia.modules.factory.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralrolia.modules.factory.entity.SpecialSecurity;
import com.ralrolia.modules.factory.entity.vo.UserSpecialSecurityVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SpecialSecurityMapper extends BaseMapper<SpecialSecurity> {
	List<UserSpecialSecurityVo> getUserSpecialSecurity(String userCode);

	void saveUserSpecialSecurity(UserSpecialSecurityVo userSpecialSecurityVo);
}
