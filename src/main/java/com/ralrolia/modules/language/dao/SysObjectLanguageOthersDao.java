package com.ralrolia.modules.language.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.ralrolia.modules.language.entity.SysObjectLanguageOthers;
import com.ralrolia.modules.language.entity.vo.LanguageOthersVo;
import com.ralrolia.modules.language.entity.vo.SysLanguagePackVo;
import com.ralrolia.modules.language.query.QuerySysLanguagePack;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * @Description 其他语言表dao
 */
@Mapper
@Repository
public interface SysObjectLanguageOthersDao extends BaseMapper<SysObjectLanguageOthers> {

    /**
     * 查询语言包列表
     *
     * @param query  条件
     * @param pageVo 分页对象
     * @return IPage<SysLanguagePackVo>
     */
    IPage<SysLanguagePackVo> searchSysLanguagePackList(Page<SysLanguagePackVo> pageVo, @Param("query") QuerySysLanguagePack query);

    /**
     * 查询语言包参数
     *
     * @return List<SysObjectLanguageOthers>
     */
    List<SysObjectLanguageOthers> searchSysLanguageParam(QuerySysLanguagePack languageValue);

    /**
     * 根据语言编码查询语言列表
     *
     * @return List<LanguageOthersVo>
     */
    List<LanguageOthersVo> searchLanguageListByLanguageCode(QuerySysLanguagePack languagePack);

    /**
     * 根据功能ID，对象类型，对象ID获取其他语言列表
     *
     * @param sysObjectLanguageOthers 对象
     * @return List<SysObjectLanguageOthers>
     */
    List<SysObjectLanguageOthers> searchFunctionButtonList(SysObjectLanguageOthers sysObjectLanguageOthers);
}
