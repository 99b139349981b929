/*
 * Manages other-language rows, the per-language text of each function's objects, through
 * MyBatis-Plus. Reads either load every row and regroup it into nested maps for the front end, or
 * hand filtering and paging to custom DAO queries. Writes take several forms: plain batch inserts,
 * a single-record upsert, an update-only loop, a merge that splits a list into updates and
 * inserts, and a delete-then-insert replace. The merge checks the list against rows already stored
 * for the first element's language, function and table. Deletes by function id remove that
 * function's rows in every language.
 */
package com.ralrolia.modules.language.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralrolia.common.utils.PageUtils;
import com.ralrolia.modules.language.dao.SysLanguageListDao;
import com.ralrolia.modules.language.dao.SysObjectLanguageOthersDao;
import com.ralrolia.modules.language.entity.SysObjectLanguageOthers;
import com.ralrolia.modules.language.entity.vo.LanguageOthersVo;
import com.ralrolia.modules.language.entity.vo.SysLanguagePackVo;
import com.ralrolia.modules.language.query.QuerySysLanguagePack;
import com.ralrolia.modules.language.service.SysLanguagePackService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service("sysLanguagePackService")
public class SysLanguagePackServiceImpl extends ServiceImpl<SysObjectLanguageOthersDao, SysObjectLanguageOthers> implements SysLanguagePackService {

    @Autowired
    private SysLanguageListDao sysLanguageDao;
    /**
     * This field, the field below and baseMapper all refer to the same DAO type; the paged and
     * parameter searches use this one.
     */
    @Autowired
    private SysObjectLanguageOthersDao sysLanguagePackDao;

    @Autowired
    private SysObjectLanguageOthersDao sysObjectLanguageOthersDao;


    @Override
    public Map<String, Map<String, String>> languageList() {

        // 返回前端参数集合
        Map<String, Map<String, String>> languagePackMap = new HashMap<>();

        // Loads the whole table with no filter, so the result grows with every stored text.
        List<SysObjectLanguageOthers> list = lambdaQuery().list();

        // 根据languageCode 拆分列表
        Map<String, List<SysObjectLanguageOthers>> collect = list.stream().collect(Collectors.groupingBy(SysObjectLanguageOthers::getLanguageCode));

        // Language codes become the outer keys; a row with a null code makes the groupingBy above
        // throw NullPointerException.
        for (String key : collect.keySet()) {
            Map<String, String> stringMap = new HashMap<>();
            for(SysObjectLanguageOthers sysLanguagePack : collect.get(key)){
                // The key joins function id and object id as strings with no separator, so
                // function 12 and object save give 12save, and a null part prints as null. A later
                // row with the same key overwrites the earlier one.
                stringMap.put(sysLanguagePack.getFunctionId()+sysLanguagePack.getObjectId(),  sysLanguagePack.getLanguageValue());
            }
            languagePackMap.put(key,stringMap);
        }
        return languagePackMap;
    }

    // 保存Language Pack list
    @Override
    public void saveSysLanguagePack(List<SysObjectLanguageOthers> languagePackList) {
        // Inserts every element as a new row without checking for or removing existing rows that
        // share its keys.
        saveBatch(languagePackList);
    }

    @Override
    public PageUtils searchSysLanguagePackList(QuerySysLanguagePack querySysLanguagePack) {
        // The DAO query gets a Page built from the query's page number and limit, and PageUtils
        // wraps the page it returns.
        IPage<SysLanguagePackVo> sysLanguagePackVoIPage = sysLanguagePackDao.searchSysLanguagePackList(new Page(querySysLanguagePack.getPage(), querySysLanguagePack.getLimit()), querySysLanguagePack);
        return new PageUtils(sysLanguagePackVoIPage);
    }

    @Override
    public List<SysObjectLanguageOthers> searchSysLanguageParam(QuerySysLanguagePack querySysLanguagePack) {
        return sysLanguagePackDao.searchSysLanguageParam(querySysLanguagePack);
    }

    @Override
    public Map<String, String> searchFunctionButtonList(SysObjectLanguageOthers sysLanguagePack) {

        Map<String, String> buttonMap = new HashMap<>();
        List<SysObjectLanguageOthers> list = baseMapper.searchFunctionButtonList(sysLanguagePack);

        for (SysObjectLanguageOthers languagePack : list) {
            // Keyed by object id only, so of two rows with the same object id only the later value
            // is kept.
            buttonMap.put(languagePack.getObjectId(), languagePack.getLanguageValue());
        }
        return buttonMap;
    }

    /**
     * 保存 系统table菜单多语言 按钮
     *
     * @param sysObjectLanguageOthersList
     */
    @Override
    public void saveSysObjectLanguageOthersList(List<SysObjectLanguageOthers> sysObjectLanguageOthersList) {
        // A null list throws NullPointerException here, and an empty list does nothing.
        if (sysObjectLanguageOthersList.size() > 0) {
            SysObjectLanguageOthers sysObjectLanguageOthers = sysObjectLanguageOthersList.get(0);

            // 根据多语言编码和模块id查询全部语言
            List<SysObjectLanguageOthers> list = lambdaQuery()
                    .eq(sysObjectLanguageOthers.getLanguageCode() != null, SysObjectLanguageOthers::getLanguageCode, sysObjectLanguageOthers.getLanguageCode())
                    .eq(sysObjectLanguageOthers.getFunctionId() != null, SysObjectLanguageOthers::getFunctionId, sysObjectLanguageOthers.getFunctionId())
                    .eq(sysObjectLanguageOthers.getTableId() != null, SysObjectLanguageOthers::getTableId, sysObjectLanguageOthers.getTableId())
                    .list();

            List<SysObjectLanguageOthers> updateList = new ArrayList<>();
            List<SysObjectLanguageOthers> insertList = new ArrayList<>();

            // The match below compares object, function and table ids but not language code; the
            // stored rows it checks against were loaded for the first element's language only.
            if (list.size() > 0) {

                // 已存在: 对象id、模块id和表id都与一条已保存的记录相同
                Predicate<SysObjectLanguageOthers> stored = item1 -> list.stream().anyMatch(item2 ->
                        Objects.equals(item1.getObjectId(), item2.getObjectId())
                                && Objects.equals(item1.getFunctionId(), item2.getFunctionId())
                                && Objects.equals(item1.getTableId(), item2.getTableId()));

                // 获取已存在的字段集合和需要保存的字段集合的交集，为要更新字段集合
                updateList = sysObjectLanguageOthersList.stream().filter(stored).collect(Collectors.toList());

                // 需要保存的字段集合和已存在的字段集合的差集，为要新增字段集合
                insertList = sysObjectLanguageOthersList.stream().filter(stored.negate()).collect(Collectors.toList());

                // For example, with objects a and b stored for function 3 and table 9, a list
                // holding a and c puts a in updateList and c in insertList, and leaves b
                // untouched.
                if (!CollectionUtils.isEmpty(updateList)) {
                    for (SysObjectLanguageOthers languageOthers : updateList) {
                        // Each update targets the row with the element's own language, function,
                        // object and table. It uses IS NULL when the table id is null so the table
                        // condition is still applied, and the element supplies the new values.
                        lambdaUpdate()
                                .eq(SysObjectLanguageOthers::getLanguageCode, languageOthers.getLanguageCode())
                                .eq(SysObjectLanguageOthers::getFunctionId, languageOthers.getFunctionId())
                                .eq(languageOthers.getTableId() != null, SysObjectLanguageOthers::getTableId, languageOthers.getTableId())
                                .isNull(languageOthers.getTableId() == null, SysObjectLanguageOthers::getTableId)
                                .eq(SysObjectLanguageOthers::getObjectId, languageOthers.getObjectId())
                                .update(languageOthers);
                    }
                }
                if (!CollectionUtils.isEmpty(insertList)) {
                    saveBatch(insertList);
                }
            } else {
                // Nothing is stored in scope, so every element is inserted.
                saveBatch(sysObjectLanguageOthersList);
            }
        }
    }

    @Override
    public void saveButtonList(List<SysObjectLanguageOthers> sysLanguagePacks) {
        // Plain batch insert with no check for existing rows, unlike
        // saveSysObjectLanguageOthersList.
        saveBatch(sysLanguagePacks);
    }

    @Override
    public List<LanguageOthersVo> searchLanguageListByLanguageCode(QuerySysLanguagePack querySysLanguagePack) {
        return sysLanguagePackDao.searchLanguageListByLanguageCode(querySysLanguagePack);
    }

    // 保存table或view 栏位多语言
    @Override
    public void saveSysLanguage(SysObjectLanguageOthers sysObjectLanguageOthers) {

        // Upsert keyed on object id, language code, table id and function id, skipping each filter
        // whose field is null; if all four are null, the lookup matches every row.
        List<SysObjectLanguageOthers> one = lambdaQuery()
                .eq(sysObjectLanguageOthers.getObjectId() != null, SysObjectLanguageOthers::getObjectId, sysObjectLanguageOthers.getObjectId())
                .eq(sysObjectLanguageOthers.getLanguageCode() != null, SysObjectLanguageOthers::getLanguageCode, sysObjectLanguageOthers.getLanguageCode())
                .eq(sysObjectLanguageOthers.getTableId() != null, SysObjectLanguageOthers::getTableId, sysObjectLanguageOthers.getTableId())
                .eq(sysObjectLanguageOthers.getFunctionId() != null, SysObjectLanguageOthers::getFunctionId, sysObjectLanguageOthers.getFunctionId())
                .list();

        // update
        if (one.size() > 0) {
            // The update uses the same filter as the lookup, so it rewrites every row found, which
            // can be more than one.
            lambdaUpdate()
                    .eq(sysObjectLanguageOthers.getObjectId() != null, SysObjectLanguageOthers::getObjectId, sysObjectLanguageOthers.getObjectId())
                    .eq(sysObjectLanguageOthers.getLanguageCode() != null, SysObjectLanguageOthers::getLanguageCode, sysObjectLanguageOthers.getLanguageCode())
                    .eq(sysObjectLanguageOthers.getTableId() != null, SysObjectLanguageOthers::getTableId, sysObjectLanguageOthers.getTableId())
                    .eq(sysObjectLanguageOthers.getFunctionId() != null, SysObjectLanguageOthers::getFunctionId, sysObjectLanguageOthers.getFunctionId())
                    .update(sysObjectLanguageOthers);
        } else { // Save
            // No row matched, so the record is inserted as a new row.
            save(sysObjectLanguageOthers);
        }
    }

    @Transactional
    @Override
    public void saveSysLanguageList(List<SysObjectLanguageOthers> sysObjectLanguageOthersList) {

        // Update only: an element with no matching row changes nothing, and object type joins the
        // four other keys in the filter. @Transactional makes the whole loop commit or roll back
        // together.
        for (SysObjectLanguageOthers sysObjectLanguageOther : sysObjectLanguageOthersList) {
            lambdaUpdate()
                    .eq(sysObjectLanguageOther.getObjectId() != null, SysObjectLanguageOthers::getObjectId, sysObjectLanguageOther.getObjectId())
                    .eq(sysObjectLanguageOther.getLanguageCode() != null, SysObjectLanguageOthers::getLanguageCode, sysObjectLanguageOther.getLanguageCode())
                    .eq(sysObjectLanguageOther.getTableId() != null, SysObjectLanguageOthers::getTableId, sysObjectLanguageOther.getTableId())
                    .eq(sysObjectLanguageOther.getFunctionId() != null, SysObjectLanguageOthers::getFunctionId, sysObjectLanguageOther.getFunctionId())
                    .eq(sysObjectLanguageOther.getObjectType() != null, SysObjectLanguageOthers::getObjectType, sysObjectLanguageOther.getObjectType())
                    .update(sysObjectLanguageOther);
        }
    }

    @Override
    public void removerOther(SysObjectLanguageOthers sysObjectLanguageOthers) {
        // Deletes every other-language row of the function, across all languages, tables and
        // objects.
        lambdaUpdate().eq(SysObjectLanguageOthers::getFunctionId, sysObjectLanguageOthers.getFunctionId()).remove();
    }

    @Transactional
    @Override
    public void saveBaseObjectLanguageList(List<SysObjectLanguageOthers> languageOthersList) {
        // A null or empty list does nothing.
        if (CollectionUtils.isEmpty(languageOthersList)) {
            return;
        }
        SysObjectLanguageOthers sysObjectLanguageOthers = languageOthersList.get(0);

        // Unlike the null-skipping filters elsewhere, these four conditions are always applied,
        // and only rows matching the first element's object are deleted. Other elements are
        // inserted next to any rows that already exist for their objects.
        lambdaUpdate()
                .eq(SysObjectLanguageOthers::getFunctionId, sysObjectLanguageOthers.getFunctionId())
                .eq(SysObjectLanguageOthers::getTableId, sysObjectLanguageOthers.getTableId())
                .eq(SysObjectLanguageOthers::getObjectId, sysObjectLanguageOthers.getObjectId())
                .eq(SysObjectLanguageOthers::getObjectType, sysObjectLanguageOthers.getObjectType())
                .remove();

        // Runs in the same transaction as the delete, so a failed insert also undoes the delete.
        saveBatch(languageOthersList);
    }
}
