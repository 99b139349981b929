package com.ralrolia.modules.language.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralrolia.modules.language.entity.SysObjectLanguageBase;
import com.ralrolia.modules.language.entity.vo.LanguageBaseLanguageVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * @ClassName: SysObjectLanguageBaseDao
 * @Description: 基础语言包数据访问接口<br>
 * @Note: 基础语言包 ：系统的默认字段语言
 */
@Repository
@Mapper
public interface SysObjectLanguageBaseDao extends BaseMapper<SysObjectLanguageBase> {

    /**
     * @param query 查询
     * @return List<LanguageBaseLanguageVo>
     */
    List<LanguageBaseLanguageVo> getBaseLanguageListByFidAndOid(LanguageBaseLanguageVo query);
}
