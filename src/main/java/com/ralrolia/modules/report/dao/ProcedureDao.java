package com.ralrolia.modules.report.dao;

import java.util.List;
import java.util.Map;

/**
 * 执行存储过程的dao信息
 */
public interface ProcedureDao {
	
	/**
	 * 获取相关的数据
	 * 
	 * @param procedureName
	 * @param params
	 * @return
	 */
	List<Map<String, Object>> getProcedureData(String procedureName, List<Object> params);
	
	/**
	 * 执行存储过程
	 * 
	 * @param procedureName
	 * @param params
	 */
	void execProduceData(String procedureName, List<Object> params);
}
