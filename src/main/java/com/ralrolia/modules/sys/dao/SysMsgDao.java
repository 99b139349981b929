package com.ralrolia.modules.sys.dao;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 消息表 (SysMsg)表数据库访问层
 *
 */
@Mapper
public interface SysMsgDao {

    /**
     * 通过ID查询单条消息息
     */
    String getLanguageMsg(@Param("languageCode")String languageCode,
                       @Param("objectType")String objectType,
                       @Param("objectId")String objectId);
}
