/*
 * Spring service that answers department lookups by handing the filter object straight to the
 * injected DepartmentMapper.
 */
package com.ralrolia.modules.app.service.impl;

import com.ralrolia.modules.app.dao.DepartmentMapper;
import com.ralrolia.modules.app.entity.DepartmentData;
import com.ralrolia.modules.app.service.DepartmentService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DepartmentServiceImpl implements DepartmentService {

    @Autowired
    private DepartmentMapper departmentMapper;
    @Override
    public List<DepartmentData> getDepartmentList(DepartmentData departmentData) {
        // Nothing is filtered or mapped here, so the mapper's list is returned as is.
        return departmentMapper.getDepartmentList(departmentData);
    }
}
