/*
 * Reads the language standard list by passing the query object to the DAO's custom search.
 */
package com.ralrolia.modules.language.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralrolia.modules.language.dao.SysLanguageListDao;
import com.ralrolia.modules.language.entity.SysLanguageList;
import com.ralrolia.modules.language.entity.vo.SysLanguageListVo;
import com.ralrolia.modules.language.query.QuerySysLanguageList;
import com.ralrolia.modules.language.service.SysLanguageListService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sysLanguageList")
public class SysLanguageListServiceImpl extends ServiceImpl<SysLanguageListDao, SysLanguageList> implements SysLanguageListService {

    /**
     * Injected DAO of the same type that ServiceImpl exposes as baseMapper; the search below calls
     * baseMapper.
     */
    @Autowired
    private SysLanguageListDao sysLanguageListDao;


    @Override
    public List<SysLanguageListVo> searchSysLanguageList(QuerySysLanguageList querySysLanguageList) {
        // Returns the mapper's list as it comes, with no further mapping.
        return baseMapper.searchSysLanguageList(querySysLanguageList);
    }
}
