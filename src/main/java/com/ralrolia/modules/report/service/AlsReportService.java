/*
 * Declares the ALS TID report queries: fetching report rows and two ways of counting them, each
 * filtered by one AlsCsvTidReportInfo.
 */
package com.ralrolia.modules.report.service;

import com.ralrolia.modules.report.data.AlsCsvTidReportInfo;

import java.util.List;

public interface AlsReportService {
    public List<AlsCsvTidReportInfo> getAlsTidReport(AlsCsvTidReportInfo inData);

    public Integer countAlsTidReport(AlsCsvTidReportInfo inData);

    public Integer countAlsTidReportWithPage(AlsCsvTidReportInfo inData);
}
