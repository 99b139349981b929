package com.ralrolia.modules.app.query;

import com.ralrolia.modules.app.entity.WorkCenter;
import lombok.Data;
import lombok.ToString;

/**
 * 生产中心查询类
 */
@Data
@ToString
public class WorkCenterQuery extends WorkCenter {
}
