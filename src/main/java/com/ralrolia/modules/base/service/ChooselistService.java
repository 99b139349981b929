/*
 * Declares the Chooselist lookups: one record by tag number, and rows returned for a
 * caller-supplied SQL code.
 */
package com.ralrolia.modules.base.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.modules.base.entity.Chooselist;

import java.util.List;
import java.util.Map;

public interface ChooselistService extends IService<Chooselist> {
    Chooselist getChooselist(String tagNo);

    List<Map<String, Map<String, Object>>> getChooselistData(String sqlCode);

}
