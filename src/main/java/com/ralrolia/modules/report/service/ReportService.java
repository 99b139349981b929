/*
 * Declares the operations for customer-defined reports: listing report types and reports,
 * creating, loading, saving and deleting a report, maintaining its search columns including an
 * automatic processing step, running a report and fetching its data, and managing role grants and
 * per-user report lists. Most calls take a SearchReportData carrying the report selection. Saving
 * search columns, saving role grants and running a report take String-to-Object maps instead, and
 * the report type list takes a String map.
 */
package com.ralrolia.modules.report.service;

import com.ralrolia.modules.report.data.CustomerReportData;
import com.ralrolia.modules.report.data.CustomerReportRoleData;
import com.ralrolia.modules.report.data.CustomerSearchColumnData;
import com.ralrolia.modules.report.data.SearchReportData;

import java.util.List;
import java.util.Map;

public interface ReportService {
    public List<Map<String, Object>> getReportTypeList(Map<String, String> inData);

    public List<CustomerReportData> getCustomerReportList(SearchReportData inData);

    public SearchReportData addCustomerReport(SearchReportData inData);

    public CustomerReportData getCustomerReportByReportId(SearchReportData inData);

    public void saveCustomerReport(SearchReportData inData);

    public List<CustomerSearchColumnData> getSearchColumnsByReportId(SearchReportData inData);

    public void autoProcessSearchColumn(SearchReportData inData);

    public void saveCustomerSearchColumns(Map<String, Object> inData);

    public Map<String, Object> runCustomerReport(Map<String, Object> inData);

    public void deleteCustomerReport(SearchReportData inData);

    public void deleteCustomerReportSearchColumn(CustomerSearchColumnData inData);

    public List<CustomerReportRoleData> getAuthRoles(SearchReportData inData);

    public void saveAuthSingleCustomerReport(Map<String, Object> inData);

    public List<CustomerReportData> getUserCustomerReportList(SearchReportData inData);

    public List<CustomerReportData> getCustomerReportAuths(SearchReportData inData);

    public void saveCustomerReportAuths(Map<String, Object> inData);

    public Map<String, Object> getCustomerReportData(SearchReportData inData);
}
