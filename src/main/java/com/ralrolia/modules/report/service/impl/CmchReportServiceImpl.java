/*
 * Looks up chip wafer history and TID binding details. getWaferTableHist first runs a refresh
 * stored procedure for the wafer id through ProcedureDao, then reads the history from
 * CmchReportDao. The two TID lookups take a partition rule for the TID's chip model from
 * CmchReportDao. From that rule they build the names of the wafer table, the business table and,
 * for the ALS variant, the relation table. They pass these names and the TID to a stored procedure
 * and flatten its first result row into a map of strings.
 */
package com.ralrolia.modules.report.service.impl;

import com.alibaba.fastjson2.JSON;
import com.ralrolia.datasource.annotation.DataSource;
import com.ralrolia.modules.report.dao.CmchReportDao;
import com.ralrolia.modules.report.dao.ProcedureDao;
import com.ralrolia.modules.report.data.TidBindInfoData;
import com.ralrolia.modules.report.data.WaferTableHist;
import com.ralrolia.modules.report.model.PartitionTableRules;
import com.ralrolia.modules.report.service.CmchReportService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CmchReportServiceImpl implements CmchReportService {
    private Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    private CmchReportDao cmchReportDao;

    @Autowired
    private ProcedureDao procedureDao;

    @Override
    @DataSource("slave2")
    public List<WaferTableHist> getWaferTableHist(WaferTableHist inData) {
        String site = inData.getSite();
        String waferId = inData.getWaferId();
        String searchFlag = inData.getSearchFlag();
        if ("N".equalsIgnoreCase(searchFlag)) {
            return new ArrayList<>();
        } else {
            // waferId must be non-empty; site is passed on as given and may be null.
            if (null == waferId || "".equals(waferId)) {
                throw new RuntimeException("tid cannot be empty!");
            }
            //刷新wafer_id绑定数量
            refreshWaferIdBindNums(waferId);
            // The refresh procedure runs before this read, so whatever it updates for the wafer id
            // is already in place when the history rows are fetched.
            return cmchReportDao.getWaferTableHist(site, waferId);
        }
    }

    /**
     * Calls the refreshWaferIdBindNums procedure with the wafer id as its only parameter; nothing
     * is returned to the caller.
     */
    public void refreshWaferIdBindNums(String waferId) {
        List<Object> params = new ArrayList<>();
        params.add(waferId);
        procedureDao.execProduceData("refreshWaferIdBindNums", params);
    }

    @Override
    @DataSource("slave2")
    public Map<String, String> getTidBindInfo(TidBindInfoData inData) {
        String tid = inData.getTid();
        String searchFlag = inData.getSearchFlag();
        if ("N".equalsIgnoreCase(searchFlag)) {
            return new HashMap<>();
        } else {
            // Requires a 24-character TID, which is not trimmed first. Its first 8 characters are
            // the chip model that selects the partition rule.
            if (null != tid && (!"".equals(tid))) {
                //根据chip_model获取分区拆分规则
                if (tid.length() != 24) {
                    throw new RuntimeException("TID length is not 24 characters!");
                }
                String chipModel = tid.substring(0, 8);
                PartitionTableRules tidRule = cmchReportDao.getPartitionTableRules(chipModel);
                int partFirstStart = tidRule.getPartFirstStart();
                int partFirstLens = tidRule.getPartFirstLens();
                int partSecondStart = tidRule.getPartSecondStart();
                int partSecondLens = tidRule.getPartSecondLens();
                StringBuffer sb = new StringBuffer();
                // The wafer table name is the chip model, then the first rule slice, then the
                // second slice only when its length is positive, each followed by an underscore,
                // then "wafer". With first start 8, first length 4 and second length 0, the name
                // is TID characters 0 to 7, an underscore, TID characters 8 to 11 and "_wafer".
                sb.append(chipModel + "_");
                sb.append(tid.substring(partFirstStart, partFirstStart + partFirstLens) + "_");
                if (partSecondLens > 0) {
                    sb.append(tid.substring(partSecondStart, partSecondStart + partSecondLens) + "_");
                }
                sb.append("wafer");
                String tableName = sb.toString();
                // The business table shares the same prefix; replace swaps every occurrence of
                // "wafer" in the name.
                String businessTableName = tableName.replace("wafer", "business");
                logger.info("存储过程参数TID:" + tid + ",wafer表:" + tableName + ",业务表:" + businessTableName);
                Map<String, Object> resultMap = getTidBindBusinessData(tid, tableName, businessTableName);
                logger.info("存储过程返回数据:" + JSON.toJSONString(resultMap));
                // String.valueOf turns a missing or null column into the text "null" rather than a
                // Java null.
                Map<String, String> resultRow = new HashMap<>();
                resultRow.put("rollNo", String.valueOf(resultMap.get("rollNo")));
                resultRow.put("waferId", String.valueOf(resultMap.get("waferId")));
                resultRow.put("resourceId", String.valueOf(resultMap.get("resourceId")));
                resultRow.put("bindTime", String.valueOf(resultMap.get("bindTime")));
                logger.info("返回数据:" + JSON.toJSONString(resultRow));
                return resultRow;
            } else {
                throw new RuntimeException("tid cannot be empty!");
            }
        }
    }

    /**
     * Passes tid, the wafer table and the business table, in that order, to the
     * getTidBindBusinessData procedure and returns only its first row. An empty result makes
     * get(0) throw IndexOutOfBoundsException.
     */
    public Map<String, Object> getTidBindBusinessData(String tid, String tableName, String businessTableName) {
        //处理存储过程返回的结果集
        List<Object> params = new ArrayList<>();
        params.add(tid);
        params.add(tableName);
        params.add(businessTableName);
        List<Map<String, Object>> resultList = procedureDao.getProcedureData("getTidBindBusinessData", params);
        return resultList.get(0);
    }

    /**
     * Asks the checkTableIsExist procedure about one table name and parses the resultNum column of
     * its first row as an int. A missing column becomes "null" and fails to parse with
     * NumberFormatException.
     */
    int checkTableIsExist(String tableName) {
        List<Object> params = new ArrayList<>();
        params.add(tableName);
        List<Map<String, Object>> resultList = procedureDao.getProcedureData("checkTableIsExist", params);
        Map<String, Object> resultMap = resultList.get(0);
        return Integer.parseInt(String.valueOf(resultMap.get("resultNum")));
    }

    @Override
    @DataSource("slave2")
    public Map<String, String> getTidWaferAndBindInfoWithAls(TidBindInfoData inData) {
        String tid = inData.getTid();
        String searchFlag = inData.getSearchFlag();
        if ("N".equalsIgnoreCase(searchFlag)) {
            return new HashMap<>();
        } else {
            if (null != tid && (!"".equals(tid))) {
                //根据chip_model和TID长度获取分区拆分规则
                tid = tid.trim();
                // The TID is trimmed only after the empty check, so whitespace alone reaches the
                // length test and fails it. A 24-character TID uses its first 8 characters as the
                // chip model and a 14-character one its first 3. The rule is then looked up by
                // chip model and length together.
                int charLength = tid.length();
                String chipModel = "";
                if (charLength == 24) {
                    chipModel = tid.substring(0, 8);
                } else if (charLength == 14) {
                    chipModel = tid.substring(0, 3);
                } else {
                    throw new RuntimeException("The TID length does not meet the standard specifications!");
                }
                PartitionTableRules tidRule = cmchReportDao.getPartitionTableRules(chipModel, charLength);
                int partFirstStart = tidRule.getPartFirstStart();
                int partFirstLens = tidRule.getPartFirstLens();
                int partSecondStart = tidRule.getPartSecondStart();
                int partSecondLens = tidRule.getPartSecondLens();
                StringBuffer sb = new StringBuffer();
                if (charLength == 24) {
                    sb.append(chipModel + "_");
                    sb.append(tid.substring(partFirstStart, partFirstStart + partFirstLens) + "_");
                } else if (charLength == 14) {
                    sb.append(chipModel);
                    sb.append(tid.substring(partFirstStart, partFirstStart + partFirstLens) + "_");
                }
                if (partSecondLens > 0) {
                    sb.append(tid.substring(partSecondStart, partSecondStart + partSecondLens) + "_");
                }
                sb.append("wafer");
                String tableName = sb.toString();
                String businessTableName = tableName.replace("wafer", "business");
                // The relation table name is derived the same way as the business one, and all
                // three names go to the procedure along with the trimmed TID.
                String relationTableName = tableName.replace("wafer", "relation");
                Map<String, Object> resultMap = getTidWaferAndBindInfoWithAlsInfo(tid, tableName, businessTableName, relationTableName);
                Map<String, String> resultRow = new HashMap<>();
                resultRow.put("rollNo", String.valueOf(resultMap.get("rollNo")));
                resultRow.put("waferId", String.valueOf(resultMap.get("waferId")));
                resultRow.put("resourceId", String.valueOf(resultMap.get("resourceId")));
                resultRow.put("epc", String.valueOf(resultMap.get("epc")));
                resultRow.put("bindTime", String.valueOf(resultMap.get("bindTime")));
                resultRow.put("orgId", String.valueOf(resultMap.get("orgId")));
                resultRow.put("retailerName", String.valueOf(resultMap.get("retailerName")));
                resultRow.put("ordSeq", String.valueOf(resultMap.get("ordSeq")));
                resultRow.put("salesOrderNumber", String.valueOf(resultMap.get("salesOrderNumber")));
                resultRow.put("ticketCenterId", String.valueOf(resultMap.get("ticketCenterId")));
                resultRow.put("deviceBrand", String.valueOf(resultMap.get("deviceBrand")));
                resultRow.put("deviceType", String.valueOf(resultMap.get("deviceType")));
                resultRow.put("controllerHostName", String.valueOf(resultMap.get("controllerHostName")));
                resultRow.put("productionDate", String.valueOf(resultMap.get("productionDate")));
                resultRow.put("deviceControllerSoftwareVersion", String.valueOf(resultMap.get("deviceControllerSoftwareVersion")));
                return resultRow;
            } else {
                throw new RuntimeException("tid cannot be empty!");
            }
        }
    }

    /**
     * Sends tid and the wafer, business and relation table names, in that order, to the
     * getTidWaferAndBindInfoWithAlsInfo procedure and returns the first row. It throws
     * IndexOutOfBoundsException if no row comes back.
     */
    public Map<String, Object> getTidWaferAndBindInfoWithAlsInfo(String tid, String tableName, String businessTableName, String relationTableName) {
        //处理存储过程返回的结果集
        List<Object> params = new ArrayList<>();
        params.add(tid);
        params.add(tableName);
        params.add(businessTableName);
        params.add(relationTableName);
        List<Map<String, Object>> resultList = procedureDao.getProcedureData("getTidWaferAndBindInfoWithAlsInfo", params);
        return resultList.get(0);
    }

}
