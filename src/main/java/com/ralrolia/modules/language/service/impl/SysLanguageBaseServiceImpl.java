/*
 * Stores base-language rows in the SysObjectLanguageBase table through MyBatis-Plus. Both save
 * methods replace rather than merge: each deletes the rows that share the first list element's
 * function id, object type and table id, then batch-inserts the whole list in one transaction.
 * Removal by function id and a lookup delegated to the mapper complete the service.
 */
package com.ralrolia.modules.language.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralrolia.modules.language.dao.SysObjectLanguageBaseDao;
import com.ralrolia.modules.language.entity.SysObjectLanguageBase;
import com.ralrolia.modules.language.entity.SysObjectLanguageOthers;
import com.ralrolia.modules.language.entity.vo.LanguageBaseLanguageVo;
import com.ralrolia.modules.language.service.SysLanguageBaseService;
import com.ralrolia.modules.language.service.SysLanguagePackService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service("sysLanguageBase")
public class SysLanguageBaseServiceImpl extends ServiceImpl<SysObjectLanguageBaseDao, SysObjectLanguageBase> implements SysLanguageBaseService {

    @Autowired
    private SysLanguagePackService sysLanguagePackService;

    @Override
    @Transactional
    public void saveSysLanguageBaseList(List<SysObjectLanguageBase> languageBaseList) {
        // A null or empty list is ignored, and nothing is deleted.
        if (!CollectionUtils.isEmpty(languageBaseList)) {
            SysObjectLanguageBase sysObjectLanguageBase = languageBaseList.get(0);
            // Each condition is added only when the first element's value is non-null, so a null
            // field widens the delete. For example, function 5, type null and table 7 removes the
            // rows of function 5 and table 7 for every object type.
            lambdaUpdate().eq(sysObjectLanguageBase.getFunctionId() != null, SysObjectLanguageBase::getFunctionId,
                    sysObjectLanguageBase.getFunctionId())
                    .eq(sysObjectLanguageBase.getObjectType() != null, SysObjectLanguageBase::getObjectType,
                            sysObjectLanguageBase.getObjectType())
                    .eq(sysObjectLanguageBase.getTableId() != null, SysObjectLanguageBase::getTableId,
                            sysObjectLanguageBase.getTableId())
                    .remove();
            // Later elements are inserted as given even when their keys differ from the first,
            // because only the first element shaped the delete.
            saveBatch(languageBaseList);
        }
    }

    @Override
    @Transactional
    public void saveButtonList(List<SysObjectLanguageBase> sysObjectLanguageBases) {
        if (sysObjectLanguageBases.size() > 0) {

            SysObjectLanguageBase sysObjectLanguageBase = sysObjectLanguageBases.get(0);
            // Same replace step keyed on the first element, in one transaction. A null list throws
            // NullPointerException at the size check.
            lambdaUpdate()
                    .eq(sysObjectLanguageBase.getObjectType() != null, SysObjectLanguageBase::getObjectType, sysObjectLanguageBase.getObjectType())
                    .eq(sysObjectLanguageBase.getFunctionId() != null, SysObjectLanguageBase::getFunctionId, sysObjectLanguageBase.getFunctionId())
                    .eq(sysObjectLanguageBase.getTableId() != null, SysObjectLanguageBase::getTableId, sysObjectLanguageBase.getTableId())
                    .remove();

            saveBatch(sysObjectLanguageBases);

        }
    }

    @Override
    public void removerBase(SysObjectLanguageOthers sysObjectLanguageOthers) {
        // Deletes every base row of the function, whatever its table or object type.
        lambdaUpdate().eq(SysObjectLanguageBase::getFunctionId, sysObjectLanguageOthers.getFunctionId()).remove();
    }

    @Override
    public List<LanguageBaseLanguageVo> getBaseLanguageListByFidAndOid(LanguageBaseLanguageVo languageBaseLanguageVo) {
        // All filtering is done by the mapper's query.
        return baseMapper.getBaseLanguageListByFidAndOid(languageBaseLanguageVo);
    }
}
