/*
 * Contract for looking up department records, with a DepartmentData serving as the filter.
 */
package com.ralrolia.modules.app.service;

import com.ralrolia.modules.app.entity.DepartmentData;

import java.util.List;

public interface DepartmentService {
    List<DepartmentData> getDepartmentList(DepartmentData departmentData);
}
