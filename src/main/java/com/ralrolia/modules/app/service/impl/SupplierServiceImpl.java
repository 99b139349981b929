/*
 * Spring service for supplier lookups. Each method forwards its arguments to the injected
 * SupplierMapper and returns the mapper's result unchanged.
 */
package com.ralrolia.modules.app.service.impl;

import com.ralrolia.modules.app.dao.SupplierMapper;
import com.ralrolia.modules.app.entity.Supplier;
import com.ralrolia.modules.app.query.SupplierQuery;
import com.ralrolia.modules.app.service.SupplierService;
import com.ralrolia.modules.base.entity.SupplierData;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SupplierServiceImpl implements SupplierService {

    @Autowired
    private SupplierMapper supplierMapper;

    @Override
    public List<Supplier> getSupplierList(SupplierQuery supplierQuery) {
        // The list comes from the mapper's getViewSupplierList query, not from a mapper method
        // with the same name as this one.
        return supplierMapper.getViewSupplierList(supplierQuery);
    }

    @Override
    public SupplierData getSupplier(String site, String supplierId) {
        // Site and supplier id reach the mapper in the same order this method receives them.
        return supplierMapper.getSupplier(site,supplierId);
    }
}
