package com.ralrolia.modules.sys.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralrolia.modules.sys.entity.SysObjectLanguageMenu;

import org.apache.ibatis.annotations.Mapper;

/**
 * 对象多语言菜单 (SysObjectLanguageMenu)
 *
 */
@Mapper
public interface SysObjectLanguageMenuDao extends BaseMapper<SysObjectLanguageMenu> {}
