/*
 * Spring bean behind the special-security list service; it adds no methods of its own and relies
 * entirely on the generic MyBatis-Plus service operations over its mapper.
 */
package com.ralrolia.modules.factory.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralrolia.modules.factory.dao.SpecialSecurityListMapper;
import com.ralrolia.modules.factory.entity.SpecialSecurityList;
import com.ralrolia.modules.factory.service.SpecialSecurityListService;

import org.springframework.stereotype.Service;

@Service
public class SpecialSecurityListServiceImpl extends ServiceImpl<SpecialSecurityListMapper, SpecialSecurityList> implements SpecialSecurityListService {
}
