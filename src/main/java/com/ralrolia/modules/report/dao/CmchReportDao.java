package com.ralrolia.modules.report.dao;

import com.ralrolia.modules.report.data.TidBindInfoData;
import com.ralrolia.modules.report.data.WaferTableHist;
import com.ralrolia.modules.report.model.PartitionTableRules;

import java.util.List;

public interface CmchReportDao {
	
	
	/**
	 * 获得wafer表历史数据
	 * 
	 * @param tableName
	 * @param lotId
	 * @return
	 */
	List<WaferTableHist> getWaferTableHist(String tableName, String lotId);
	
	/**
	 * 获得分区的数据表名区间
	 * 
	 * @param tableName
	 * @return
	 */
	PartitionTableRules getPartitionTableRules(String tableName);
	
	
	/**
	 * 获得TidBindInfoData实体Bean的数据
	 * 
	 * @param tableName
	 * @param lotId
	 * @return
	 */
	List<TidBindInfoData> getTidBindInfos(String tableName, String lotId);
	
	/**
	 * 分区表数据规则
	 * 
	 * @param tableName
	 * @param partitionNum
	 * @return
	 */
	PartitionTableRules getPartitionTableRules(String tableName, int partitionNum);
	
	/**
	 * 获得单个Tid对应的工单数据
	 * 
	 * @param tableName
	 * @param waferId
	 * @return
	 */
	TidBindInfoData getTidWaferInfo(String tableName, String waferId);
}
