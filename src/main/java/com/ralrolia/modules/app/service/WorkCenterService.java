/*
 * Contract for work center queries, where both methods take the same WorkCenterQuery, one
 * returning work centers and one returning resource records.
 */
package com.ralrolia.modules.app.service;

import com.ralrolia.modules.app.entity.WorkCenter;
import com.ralrolia.modules.app.query.WorkCenterQuery;
import com.ralrolia.modules.base.entity.WorkCenterResourceData;

import java.util.List;

public interface WorkCenterService {
    List<WorkCenter> getWorkCenterList(WorkCenterQuery workCenterQuery);

    List<WorkCenterResourceData> getWorkWorkCenterResourceList(WorkCenterQuery workCenterQuery);
}
