/*
 * Lists sites for selection, turning each site row into a key and label pair.
 */
package com.ralrolia.modules.factory.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralrolia.modules.factory.dao.SiteMapper;
import com.ralrolia.modules.factory.entity.Site;
import com.ralrolia.modules.factory.entity.vo.SiteVo;
import com.ralrolia.modules.factory.service.SiteService;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class SiteServiceImpl extends ServiceImpl<SiteMapper, Site> implements SiteService {

    @Override
    public List<SiteVo> getSiteList(Site site) {
         // The active filter is applied only when the value is non-empty: active "Y" returns only
         // rows whose active column equals "Y", while null or "" returns every site.
         return lambdaQuery().eq(StringUtils.isNotEmpty(site.getActive()),Site::getActive,site.getActive())
                .list().stream().map(item->{
                     SiteVo siteVo = new SiteVo();
                     // The site id becomes the key and the site name becomes the label.
                     siteVo.setKey(item.getSiteid());
                     siteVo.setLabel(item.getSitename());
                     return siteVo;
                }).collect(Collectors.toList());
    }
}
