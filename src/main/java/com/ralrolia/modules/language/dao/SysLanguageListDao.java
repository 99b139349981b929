package com.ralrolia.modules.language.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralrolia.modules.language.entity.SysLanguageList;
import com.ralrolia.modules.language.entity.vo.SysLanguageListVo;
import com.ralrolia.modules.language.query.QuerySysLanguageList;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * @ClassName: SysLanguageListDao
 * @Description: 语言列表数据访问接口
 */
@Mapper
@Repository
public interface SysLanguageListDao extends BaseMapper<SysLanguageList> {

    /**
     * @param query 查询条件
     * @return List<SysLanguageListVo>
     * @Title: searchSysLanguageList
     * @Description: 语言列表-> 搜索语言
     */
    List<SysLanguageListVo> searchSysLanguageList(QuerySysLanguageList query);
}
