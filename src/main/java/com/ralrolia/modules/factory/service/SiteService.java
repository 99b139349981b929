/*
 * Service contract that returns sites, optionally filtered by the active flag, as key and label
 * pairs.
 */
package com.ralrolia.modules.factory.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.modules.factory.entity.Site;
import com.ralrolia.modules.factory.entity.vo.SiteVo;

import java.util.List;

public interface SiteService extends IService<Site> {

    List<SiteVo>  getSiteList(Site site);

}
