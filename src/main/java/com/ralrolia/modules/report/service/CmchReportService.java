/*
 * Declares the chip lookups: wafer history rows for a query, and TID binding details, plain or
 * with ALS data, each returned as a string map.
 */
package com.ralrolia.modules.report.service;

import com.ralrolia.modules.report.data.TidBindInfoData;
import com.ralrolia.modules.report.data.WaferTableHist;

import java.util.List;
import java.util.Map;

public interface CmchReportService {
    public List<WaferTableHist> getWaferTableHist(WaferTableHist inData);

    public Map<String, String> getTidBindInfo(TidBindInfoData inData);

    public Map<String, String> getTidWaferAndBindInfoWithAls(TidBindInfoData inData);
}
