/*
 * Declares the ALS queries: CSV file headers matched by TID, machine, CS id, wafer and time
 * filters, and TID report rows fetched by page with offset and limit, in full for export, or
 * counted with the same filters. Most names come in two overloads, a shorter one and a longer one
 * that adds filters such as operator, shift, device, prototype and tool, so page, export and count
 * queries that must agree should use the same overload.
 */
package com.ralrolia.modules.report.dao;

import com.ralrolia.modules.report.data.AlsCsvFileHeader;
import com.ralrolia.modules.report.data.AlsCsvTidReportInfo;

import java.util.Date;
import java.util.List;

/**
 * Only signatures are declared; overloads are told apart by parameter count and types, and since
 * most parameters are Strings in a fixed order, a swapped argument still compiles.
 */
public interface AlsReportDao {

	/**
	 * 获取CSID对应的数据
	 * 
	 * @param tidName
	 * @return
	 */
	List<AlsCsvFileHeader> getAlsCsvFileHeaderByCon(String tidName, String machineId, String csId, String waferId, 
			String fileName, Date startTime, Date endTime);
	
	/**
	 * 获得ALS数据
	 * 
	 * @param reportType
	 * @param csId
	 * @param offset
	 * @param limit
	 * @return
	 */
	List<AlsCsvTidReportInfo> getAlsTidInfoReport(int reportType,String machineId,String csId, String tidName,int offset, int limit);
	
	/**
	 * 获取记录数
	 * 
	 * @param reportType
	 * @param csid
	 * @return
	 */
	Integer countAlsTidReport(int reportType,String machineId,String csid, String waferId);
	
	/**
	 * 获取CSID对应的数据
	 * 
	 * @param tidName
	 * @return
	 */
	AlsCsvFileHeader getOneAlsCsvFileHeaderByCon(String tidName,String machineId, String csId, String waferId, String lotId, 
			Date startTime, Date endTime);
	
	/**
	 * 分页获得数据
	 * 
	 * @param offset
	 * @param limit
	 * @return
	 */
	List<AlsCsvTidReportInfo> getAlsTidInfoReportWithPage(String tidName,String machineId,String csId,String waferId, 
			String dieId, Date startTime, Date endTime,
			String stepId,String recipeId,String productGroupId,
			int offset,int limit);
	
	/**
	 * 获得所有的数据
	 * 
	 * @param waferId
	 * @return
	 */
	List<AlsCsvTidReportInfo> getAlsTidInfoReportWithExport(String tidName,String machineId,String csId,String waferId,
			String dieId, Date startTime, Date endTime, 
			String stepId,String recipeId,String productGroupId);
	
	/**
	 * 统计记录数
	 * 
	 * @param waferId
	 * @return
	 */
	Integer countAlsTidReportWithPage(String tidName,String machineId,String csId,String waferId, 
			String dieId, Date startTime, Date endTime,
			String stepId,String recipeId,String productGroupId);
	
	/**
	 * 获取CSID对应的数据
	 * 
	 * @param tidName
	 * @return
	 */
	AlsCsvFileHeader getOneAlsCsvFileHeaderByCon(String tidName,String machineId, String csId, String waferId, String lotId, 
			Date startTime, Date endTime,String fileName,String toolId,String shift,String operName,String deviceId);
	
	/**
	 * 获得所有的数据
	 * 
	 * @param waferId
	 * @return
	 */
	List<AlsCsvTidReportInfo> getAlsTidInfoReportWithExport(String tidName,String machineId,String csId,String waferId,
			String dieId, Date startTime, Date endTime, 
			String stepId,String recipeId,String productGroupId,
			String operName,String shift,String deviceId,String protoType,String tool);
	

	/**
	 * In this longer page query the offset and limit pair sits after productGroupId and before the
	 * added filters, not at the end as in the shorter overload.
	 */
	List<AlsCsvTidReportInfo> getAlsTidInfoReportWithPage(String tidName,String machineId,String csId,String waferId, 
			String dieId, Date startTime, Date endTime,
			String stepId,String recipeId,String productGroupId,
			int offset,int limit,String operName,String shift,String deviceId,String protoType,
			String tool);
	
	/**
	 * 获取CSID对应的数据
	 * 
	 * @param tidName
	 * @return
	 */
	List<AlsCsvFileHeader> getAlsCsvFileHeaderByCon(String tidName, String machineId, String csId, String waferId, 
			String fileName, Date startTime, Date endTime,String toolId,String shift,String operName,String deviceId,
			String lotId);
	
	/**
	 * Returns a primitive int, while the shorter count overload returns Integer, which by Java
	 * rules may be null; callers of that other overload must handle the null case.
	 */
	int countAlsTidReportWithPage(String tidName,String machineId,String csId,String waferId, 
			String dieId, Date startTime, Date endTime,
			String stepId,String recipeId,String productGroupId,
			String operName,String shift,String deviceId,String protoType,
			String tool);
}
