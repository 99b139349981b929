/*
 * MyBatis mapper for suppliers. List, insert, update and delete take a SupplierQuery. getSupplier
 * looks up one supplier by site and supplier id and returns it as SupplierData.
 */
package com.ralrolia.modules.app.dao;

import com.ralrolia.modules.app.entity.Supplier;
import com.ralrolia.modules.app.query.SupplierQuery;
import com.ralrolia.modules.base.entity.SupplierData;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SupplierMapper {

    List<Supplier> getSupplierList(SupplierQuery query);

    int insertSelective(SupplierQuery query);

    int deleteSupplier(SupplierQuery query);

    int updateSupplier(SupplierQuery query);

    List<Supplier> getViewSupplierList(SupplierQuery query);

    //按供应商代码查找返回供应商
    SupplierData getSupplier(@Param("site")String site , @Param("supplierId") String supplierId);
}
