/*
 * Stores default grid column definitions through MyBatis-Plus and keeps one base language entry
 * per column alongside them. Saving writes the columns and then their language rows in one
 * transaction, and removal deletes both by function id. Lookups either filter the table directly
 * or pass the query object to DAO methods for the multilingual and menu variants.
 */
package com.ralrolia.modules.grid.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralrolia.modules.grid.dao.GridTableDefaultDao;
import com.ralrolia.modules.grid.entity.GridTableDefault;
import com.ralrolia.modules.grid.query.GridTableDefaultQuery;
import com.ralrolia.modules.grid.service.GridTableDefaultService;
import com.ralrolia.modules.language.entity.SysObjectLanguageBase;
import com.ralrolia.modules.language.entity.SysObjectLanguageOthers;
import com.ralrolia.modules.language.service.SysLanguageBaseService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("gridTableDefaultService")
public class GridTableDefaultServiceImpl extends ServiceImpl<GridTableDefaultDao, GridTableDefault> implements GridTableDefaultService {
    @Autowired
    private GridTableDefaultDao gridTableDefaultDao;
    @Autowired
    private SysLanguageBaseService languageBaseService;
    /**
     * Runs in one Spring transaction, so a runtime exception from the language save also rolls
     * back the column batch.
     */
    @Override
    @Transactional
    public void saveTableDefaultList(List<GridTableDefault> gridTableDefault) {
        this.saveBatch(gridTableDefault);
        // 为每个字段生成并批量保存多语言基础数据
        List<SysObjectLanguageBase> languageBaseList = gridTableDefault.stream().map(item -> {
            SysObjectLanguageBase sysObjectLanguageBase = new SysObjectLanguageBase();
            sysObjectLanguageBase.setLanguageValue(item.getColumnLabel());
            sysObjectLanguageBase.setObjectId(item.getColumnProp());
            sysObjectLanguageBase.setObjectType("table");
            sysObjectLanguageBase.setTableId(item.getTableId());
            sysObjectLanguageBase.setFunctionId(item.getFunctionId());
            return sysObjectLanguageBase;
        }).collect(Collectors.toList());
        languageBaseService.saveSysLanguageBaseList(languageBaseList);
    }

    /**
     * A null function id or table id drops that condition, so an argument with both null returns
     * every row; results are ordered by sort level ascending.
     */
    @Override
    public List<GridTableDefault> getTableDefaultList(GridTableDefault gridTableDefault) {
        return lambdaQuery()
                .eq(gridTableDefault.getFunctionId() != null, GridTableDefault::getFunctionId, gridTableDefault.getFunctionId())
                .eq(gridTableDefault.getTableId() != null, GridTableDefault::getTableId, gridTableDefault.getTableId())
                .orderByAsc(GridTableDefault::getSortLv)
                .list();
    }

    @Override
    public List<GridTableDefault> getTableDefaultListLanguage(GridTableDefaultQuery gridTableDefaultQuery) {
        return gridTableDefaultDao.getTableDefaultListLanguage(gridTableDefaultQuery);
    }

    @Override
    public void removerDefault(GridTableDefaultQuery gridTableDefaultQuery) {
        lambdaUpdate()
                .eq(GridTableDefault :: getFunctionId, gridTableDefaultQuery.getFunctionId())
                .remove();
        // The language base rows are removed through an object that carries only the function id,
        // matching the column delete above.
        SysObjectLanguageOthers sysObjectLanguageOthers = new SysObjectLanguageOthers();
        sysObjectLanguageOthers.setFunctionId(gridTableDefaultQuery.getFunctionId());
        languageBaseService.removerBase(sysObjectLanguageOthers);
    }

    @Override
    public List<GridTableDefault> getMenuTableList(GridTableDefaultQuery gridTableDefaultQuery) {
        return  gridTableDefaultDao.getMenuTableList(gridTableDefaultQuery);
    }

    @Override
    public String getCurrentMenuNameByLanguage(GridTableDefaultQuery gridTableDefaultQuery) {
        // Expects at least one row and returns only the first; an empty result makes get(0) throw
        // IndexOutOfBoundsException.
        List<String> resultList = gridTableDefaultDao.getCurrentMenuNameByCon(gridTableDefaultQuery);
        return resultList.get(0);
    }
}
