/*
 * Implements the Chooselist lookups on top of MyBatis-Plus ServiceImpl, which supplies the
 * lambdaQuery builder and the ChooselistDao as baseMapper.
 */
package com.ralrolia.modules.base.service.Impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralrolia.common.utils.SqlUtils;
import com.ralrolia.modules.base.dao.ChooselistDao;
import com.ralrolia.modules.base.entity.Chooselist;
import com.ralrolia.modules.base.service.ChooselistService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ChooselistServiceImpl extends ServiceImpl<ChooselistDao, Chooselist> implements ChooselistService {

    @Override
    public Chooselist getChooselist(String tagNo) {
        // one() matches on the tagno column and gives null when no row matches; MyBatis-Plus
        // raises an error if more than one matches.
        return lambdaQuery()
                .eq(Chooselist::getTagno, tagNo)
                .one();
    }

    @Override
    public List<Map<String, Map<String, Object>>> getChooselistData(String sqlCode) {
        //检查sql特殊字符：
        SqlUtils.specialFilterContentForOnlineReport(sqlCode);
        // The special-character check is called first, so the mapper receives sqlCode only after
        // it has been examined.
        return baseMapper.getChooselistData(sqlCode);
    }
}
