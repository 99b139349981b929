/*
 * Service for special-security list records, offering only the inherited generic CRUD operations.
 */
package com.ralrolia.modules.factory.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralrolia.modules.factory.entity.SpecialSecurityList;

public interface SpecialSecurityListService extends IService<SpecialSecurityList> {
}
