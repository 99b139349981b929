/*
 * Serves the ALS TID report queries. Each public method reads its filters from one
 * AlsCsvTidReportInfo and returns an empty list or zero when searchFlag is "N" in any case.
 * Otherwise it looks up ALS CSV file header rows through AlsReportDao and uses each header's table
 * name to read or count TID rows. getAlsTidReport and countAlsTidReportWithPage both resolve a
 * single header with the same arguments and pass the same filters onward. countAlsTidReport and
 * getAlsTidReportOld instead walk every matching header.
 */
package com.ralrolia.modules.report.service.impl;

import com.ralrolia.datasource.annotation.DataSource;
import com.ralrolia.modules.report.dao.AlsReportDao;
import com.ralrolia.modules.report.data.AlsCsvFileHeader;
import com.ralrolia.modules.report.data.AlsCsvTidReportInfo;
import com.ralrolia.modules.report.service.AlsReportService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class AlsReportServiceImpl implements AlsReportService {
    @Autowired
    private AlsReportDao alsReportDao;
    @Value("${query.maxNums}")
    private int maxNums;

    /**
     * Paged lookup across every header matched by the seven base filters. Rows from each header's
     * table are appended in header order until pageIndex * pageSize rows are held, and then the
     * wanted page is cut out of the combined list. With exportFlag set, every header is queried
     * and the whole list is returned.
     */
    @DataSource("slave2")
    public List<AlsCsvTidReportInfo> getAlsTidReportOld(AlsCsvTidReportInfo inData) {
        // Each string field here except searchFlag is trimmed without a null check, so the caller
        // must supply them all non-null; an unset filter is given as an empty string.
        String orgId = inData.getOrgId().trim();
        String ordSeq = inData.getOrdSeq().trim();
        String retailerName = inData.getRetailerName().trim();
        String salesOrderNumber = inData.getSalesOrderNumber().trim();
        String gtin = inData.getGtin().trim();
        Date startProductionDate = inData.getStartProductionDate();
        Date endProductionDate = inData.getEndProductionDate();
        String tid = inData.getTid().trim();
        String epc = inData.getEpc().trim();
        String searchFlag = inData.getSearchFlag();
        int pageSize = inData.getPageSize();
        int pageIndex = inData.getPageIndex();
        boolean exportFlag = inData.isExportFlag();
        // A searchFlag of "N" returns before any validation or database access.
        if ("N".equalsIgnoreCase(searchFlag)) {//不查询
            return new ArrayList<>();
        } else {
            // At least one of orgId and retailerName must be non-empty; tid and epc are optional
            // but, when given, must be exactly 24 characters.
            if (null == orgId || "".equals(orgId)) {
                if (null == retailerName || "".equals(retailerName)) {
                    throw new RuntimeException("Org ID and Retailer Name cannot be empty at the same time!");
                }
            }
            if (null != tid && (!"".equals(tid)) && tid.length() != 24) {
                throw new RuntimeException("TID length is not 24 characters!");
            }
            if (null != epc && (!"".equals(epc)) && epc.length() != 24) {
                throw new RuntimeException("EPC length is not 24 characters!");
            }
            List<AlsCsvFileHeader> headerList = alsReportDao.getAlsCsvFileHeaderByCon(orgId, retailerName, ordSeq, salesOrderNumber, gtin, startProductionDate, endProductionDate);
            if (headerList.size() == 0 || headerList.isEmpty()) {
                return new ArrayList<>();
            } else {
                // pageIndex is 1-based: with pageIndex 3 and pageSize 10, startIndex is 20 and
                // totalQty is 30, which is the end of the wanted page in the combined list.
                int startIndex = (pageIndex - 1) * pageSize;
                int totalQty = pageIndex * pageSize;
                List<AlsCsvTidReportInfo> resultList = new ArrayList<>();
                //分页查询
                for (AlsCsvFileHeader fileHeader : headerList) {
                    // The size test runs before each header, so once the combined list reaches
                    // totalQty no further tables are queried.
                    if (exportFlag || resultList.size() < totalQty) {
                        String tableName = fileHeader.getTableName();
                        int headerId = fileHeader.getId();
                        List<AlsCsvTidReportInfo> tempList = alsReportDao.getAlsTidInfoReport(headerId, tableName, tid, epc, pageIndex, pageSize);
                        if (!(tempList.size() == 0) && !(tempList.isEmpty())) {
                            resultList.addAll(tempList);
                        }
                    } else {
                        break;
                    }
                }
                //组装数据
                if (!exportFlag && resultList.size() >= totalQty) {
                    return resultList.subList(startIndex, totalQty);
                } else if (!exportFlag && resultList.size() < totalQty) {
                    return resultList.subList(startIndex, resultList.size());
                } else {
                    return resultList;
                }
            }
        }
    }

    /**
     * Uses the same input rules as getAlsTidReportOld, but resolves only one header and also
     * filters by ticket center, device and controller. Its table name goes to a DAO query that
     * takes every filter, so the page bounds are passed to the DAO instead of being cut out here.
     */
    @Override
    @DataSource("slave2")
    public List<AlsCsvTidReportInfo> getAlsTidReport(AlsCsvTidReportInfo inData) {
        String orgId = inData.getOrgId().trim();
        String ordSeq = inData.getOrdSeq().trim();
        String retailerName = inData.getRetailerName().trim();
        String salesOrderNumber = inData.getSalesOrderNumber().trim();
        String gtin = inData.getGtin().trim();
        Date startProductionDate = inData.getStartProductionDate();
        Date endProductionDate = inData.getEndProductionDate();
        String tid = inData.getTid().trim();
        String epc = inData.getEpc().trim();
        String searchFlag = inData.getSearchFlag();
        // The ticket, device and controller filters are passed on untrimmed and may be null, since
        // no method is called on them here.
        String ticketCenterId = inData.getTicketCenterId();
        String deviceBrand = inData.getDeviceBrand();
        String deviceType = inData.getDeviceType();
        String controllerHostName = inData.getControllerHostName();
        String controllerUserName = inData.getControllerUserName();
        int pageSize = inData.getPageSize();
        int pageIndex = inData.getPageIndex();
        boolean exportFlag = inData.isExportFlag();
        if ("N".equalsIgnoreCase(searchFlag)) {//不查询
            return new ArrayList<>();
        } else {
            if (null == orgId || "".equals(orgId)) {
                if (null == retailerName || "".equals(retailerName)) {
                    throw new RuntimeException("Org ID and Retailer Name cannot be empty at the same time!");
                }
            }
            if (null != tid && (!"".equals(tid)) && tid.length() != 24) {
                throw new RuntimeException("TID length is not 24 characters!");
            }
            if (null != epc && (!"".equals(epc)) && epc.length() != 24) {
                throw new RuntimeException("EPC length is not 24 characters!");
            }
            List<AlsCsvTidReportInfo> resultList = new ArrayList<>();
            AlsCsvFileHeader alsHeader = alsReportDao.getOneAlsCsvFileHeaderByCon(orgId, retailerName, ordSeq, salesOrderNumber, gtin, startProductionDate, endProductionDate, ticketCenterId, deviceBrand, deviceType, controllerHostName, controllerUserName);
            if (alsHeader == null) {
                return new ArrayList<>();
            } else {
                String tableName = alsHeader.getTableName();
                // Export uses a separate DAO query that receives no pageIndex or pageSize.
                if (exportFlag) {
                    resultList = alsReportDao.getAlsTidInfoReportWithExport(orgId, retailerName, ordSeq, salesOrderNumber, gtin, startProductionDate, endProductionDate, tableName, tid, epc, ticketCenterId, deviceBrand, deviceType, controllerHostName, controllerUserName);
                } else {
                    resultList = alsReportDao.getAlsTidInfoReportWithPage(orgId, retailerName, ordSeq, salesOrderNumber, gtin, startProductionDate, endProductionDate, tableName, tid, epc, pageIndex, pageSize, ticketCenterId, deviceBrand, deviceType, controllerHostName, controllerUserName);
                }
                return resultList;
            }
        }
    }

    /**
     * Sums TID counts over every header matched by all twelve filters, calling the DAO count once
     * per header's table. It checks only searchFlag before querying.
     */
    @Override
    @DataSource("slave2")
    public Integer countAlsTidReport(AlsCsvTidReportInfo inData) {
        String orgId = inData.getOrgId().trim();
        String ordSeq = inData.getOrdSeq().trim();
        String retailerName = inData.getRetailerName().trim();
        String salesOrderNumber = inData.getSalesOrderNumber().trim();
        String gtin = inData.getGtin().trim();
        Date startProductionDate = inData.getStartProductionDate();
        Date endProductionDate = inData.getEndProductionDate();
        String ticketCenterId = inData.getTicketCenterId();
        String deviceBrand = inData.getDeviceBrand();
        String deviceType = inData.getDeviceType();
        String controllerHostName = inData.getControllerHostName();
        String controllerUserName = inData.getControllerUserName();
        String tid = inData.getTid().trim();
        String epc = inData.getEpc().trim();
        String searchFlag = inData.getSearchFlag();
        if ("N".equalsIgnoreCase(searchFlag)) {//不查询
            return 0;
        } else {
            List<AlsCsvFileHeader> headerList = alsReportDao.getAlsCsvFileHeaderByCon(orgId, retailerName, ordSeq, salesOrderNumber, gtin, startProductionDate, endProductionDate, ticketCenterId, deviceBrand, deviceType, controllerHostName, controllerUserName);
            if (headerList.size() == 0 || headerList.isEmpty()) {
                return 0;
            } else {
                int countNums = 0;
                //统计数据量
                for (AlsCsvFileHeader fileHeader : headerList) {
                    String tableName = fileHeader.getTableName();
                    int headerId = fileHeader.getId();
                    Integer tempNums = alsReportDao.countAlsTidReport(headerId, tableName, tid, epc);
                    // Only positive counts are added, so per-table counts of 5, 0 and 7 give 12. A
                    // null count from the DAO would throw when unboxed here.
                    if (tempNums > 0) {
                        countNums += tempNums;
                    }
                }
                return countNums;
            }
        }
    }

    /**
     * Gives the total that goes with getAlsTidReport's pages. It applies the same validation and
     * the same single-header lookup with the same twelve arguments, then passes the same filters,
     * without page bounds, to a DAO count.
     */
    @Override
    @DataSource("slave2")
    public Integer countAlsTidReportWithPage(AlsCsvTidReportInfo inData) {
        String orgId = inData.getOrgId().trim();
        String ordSeq = inData.getOrdSeq().trim();
        String retailerName = inData.getRetailerName().trim();
        String salesOrderNumber = inData.getSalesOrderNumber().trim();
        String gtin = inData.getGtin().trim();
        Date startProductionDate = inData.getStartProductionDate();
        Date endProductionDate = inData.getEndProductionDate();
        String tid = inData.getTid().trim();
        String epc = inData.getEpc().trim();
        String ticketCenterId = inData.getTicketCenterId();
        String deviceBrand = inData.getDeviceBrand();
        String deviceType = inData.getDeviceType();
        String controllerHostName = inData.getControllerHostName();
        String controllerUserName = inData.getControllerUserName();
        String searchFlag = inData.getSearchFlag();
        int pageSize = inData.getPageSize();
        int pageIndex = inData.getPageIndex();
        boolean exportFlag = inData.isExportFlag();
        if ("N".equalsIgnoreCase(searchFlag)) {//不查询
            return 0;
        } else {
            if (null == orgId || "".equals(orgId)) {
                if (null == retailerName || "".equals(retailerName)) {
                    throw new RuntimeException("Org ID and Retailer Name cannot be empty at the same time!");
                }
            }
            if (null != tid && (!"".equals(tid)) && tid.length() != 24) {
                throw new RuntimeException("TID length is not 24 characters!");
            }
            if (null != epc && (!"".equals(epc)) && epc.length() != 24) {
                throw new RuntimeException("EPC length is not 24 characters!");
            }
            AlsCsvFileHeader alsHeader = alsReportDao.getOneAlsCsvFileHeaderByCon(orgId, retailerName, ordSeq, salesOrderNumber, gtin, startProductionDate, endProductionDate, ticketCenterId, deviceBrand, deviceType, controllerHostName, controllerUserName);
            // No matching header yields 0, matching the empty list getAlsTidReport returns in that
            // case.
            if (alsHeader == null) {
                return 0;
            } else {
                String tableName = alsHeader.getTableName();
                return alsReportDao.countAlsTidReportWithPage(orgId, retailerName, ordSeq, salesOrderNumber, gtin, startProductionDate, endProductionDate, tableName, tid, epc, ticketCenterId, deviceBrand, deviceType, controllerHostName, controllerUserName);
            }
        }
    }
}
