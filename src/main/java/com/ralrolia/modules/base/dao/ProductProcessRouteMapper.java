/*
 * MyBatis mapper with two searches, each taking an entity of its own result type as the filter:
 * product process routes and process route tools.
 */
package com.ralrolia.modules.base.dao;

import com.ralrolia.modules.base.entity.ProcessRouteToolData;
import com.ralrolia.modules.base.entity.ProductProcessRouteData;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ProductProcessRouteMapper {

    List<ProductProcessRouteData> searchProductProcessRoute(ProductProcessRouteData entity);

    List<ProcessRouteToolData> searchProcessRouteTool(ProcessRouteToolData entity);
}
