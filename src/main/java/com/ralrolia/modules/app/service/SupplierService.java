/*
 * Contract for supplier lookups: a filtered list of Supplier views from a query object, and one
 * SupplierData found by site and supplier id.
 */
package com.ralrolia.modules.app.service;

import com.ralrolia.modules.app.entity.Supplier;
import com.ralrolia.modules.app.query.SupplierQuery;
import com.ralrolia.modules.base.entity.SupplierData;

import java.util.List;

public interface SupplierService {

    /**
     * 供应商list
     */
    List<Supplier> getSupplierList(SupplierQuery supplierQuery);

    /**
     * 获取供应商
     */
    SupplierData getSupplier(String site, String supplierId);
}
