/*
 * Spring service for work center queries. Both methods pass one WorkCenterQuery to the injected
 * WorkCenterMapper, so a single query object can drive both the center list and the resource list.
 */
package com.ralrolia.modules.app.service.impl;

import com.ralrolia.modules.app.dao.WorkCenterMapper;
import com.ralrolia.modules.app.entity.WorkCenter;
import com.ralrolia.modules.app.query.WorkCenterQuery;
import com.ralrolia.modules.app.service.WorkCenterService;
import com.ralrolia.modules.base.entity.WorkCenterResourceData;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkCenterServiceImpl implements WorkCenterService {

    @Autowired
    private WorkCenterMapper workCenterMapper;

    @Override
    public List<WorkCenter> getWorkCenterList(WorkCenterQuery workCenterQuery) {
        // The mapper's rows are returned without any extra filtering.
        return workCenterMapper.getWorkCenterList(workCenterQuery);
    }

    @Override
    public List<WorkCenterResourceData> getWorkWorkCenterResourceList(WorkCenterQuery workCenterQuery) {
        // The mapper's resource rows are returned as they come, with no paging or mapping.
        return workCenterMapper.getWorkWorkCenterResourceList(workCenterQuery);
    }
}
