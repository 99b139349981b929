/*
 * Role mapper with base CRUD plus one query returning role ids, not entities, for a creator user
 * id.
 */
package com.ralrolia.modules.sys.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralrolia.modules.sys.entity.SysRoleEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 角色管理
 *
 */
@Mapper
public interface SysRoleDao extends BaseMapper<SysRoleEntity> {
    List<Long> queryRoleIdList(Long createUserId);
}
