/*
 * MyBatis mapper for departments: a filtered list query, single and batch inserts, update and
 * delete, each taking DepartmentData as criteria or values.
 */
package com.ralrolia.modules.app.dao;

import com.ralrolia.modules.app.entity.DepartmentData;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DepartmentMapper {

    List<DepartmentData> getDepartmentList(DepartmentData deptQuery);

    int insertSelective(DepartmentData deptQuery);

    int insertList(@Param("list") List<DepartmentData> deptQuery);

    int updateDepartment(DepartmentData deptQuery);

    int deleteDepartment(DepartmentData deptQuery);

}
