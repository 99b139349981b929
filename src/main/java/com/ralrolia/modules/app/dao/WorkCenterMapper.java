/*
 * MyBatis mapper for work centers. List, insert, delete and update take a WorkCenterQuery. The
 * same query type also selects the resources linked to work centers, which are returned as
 * WorkCenterResourceData.
 */
package com.ralrolia.modules.app.dao;

import com.ralrolia.modules.app.entity.WorkCenter;
import com.ralrolia.modules.app.query.WorkCenterQuery;
import com.ralrolia.modules.base.entity.WorkCenterResourceData;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface WorkCenterMapper {


    //查询工作中心
    List<WorkCenter> getWorkCenterList(WorkCenterQuery workCenter);
    //插入工作中心
    int insertSelective(WorkCenterQuery workCenter);
    //删除工作中心
    int deleteWorkCenter(WorkCenterQuery workCenter);
    //修改工作中心
    int updateWorkCenter(WorkCenterQuery workCenter);


    //查询工作中心关联资源
    List<WorkCenterResourceData> getWorkWorkCenterResourceList(WorkCenterQuery worKresource);


}
