/*
 * MyBatis-Plus mapper for UserEntity; every operation comes from the inherited BaseMapper CRUD
 * methods.
 */
package com.ralrolia.modules.app.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralrolia.modules.app.entity.UserEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserDao extends BaseMapper<UserEntity> {

}
