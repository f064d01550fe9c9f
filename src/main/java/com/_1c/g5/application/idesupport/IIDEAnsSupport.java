/*
 * Declares report operations. It turns String payloads into report and panel layouts, looks up
 * chart, dashboard and color scheme identifiers, and reads a report's chart ids, color scheme ids
 * and schema. It also imports data under a schema uid and checks data sources and default query
 * text. Import failures can surface as the nested unchecked ImportDataException.
 */
package com._1c.g5.application.idesupport;

import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelLayout;
import com.e1c.g5rt.types.utils.QName;

import java.util.List;

/**
 * IDE Ans support operations.
 */
public interface IIDEAnsSupport {

    /**
     * The layout is passed as a String even though the parameter is named bytes.
     */
    ReportLayout toReportLayout(String bytes);

    ReportPanelLayout toReportPanelLayout(String bytes);

    List<String> findAllChartsById(List<String> ideCharts);

    List<String> findAllDashboardsById(List<String> dashboardIds);

    List<String> findAllColorSchemesById(List<String> schemeIds);

    List<String> getAllChartIds(ReportNativeDescriptorBase report);

    List<String> getAllColorSchemeIds(ReportNativeDescriptorBase report);

    String getSchema(ReportNativeDescriptorBase report);

    void importData(String schemaUid, ReportNativeDescriptorBase report);

    boolean isValidReportDataSource(ReportNativeDescriptorBase report, QName attributeName);

    String getDefaultReportQueryText(ReportNativeDescriptor report, String dataSourceName);

    /**
     * Unchecked, so callers of importData need not declare it. It keeps both the message and the
     * underlying cause.
     */
    class ImportDataException extends RuntimeException {

        public ImportDataException(String message, Throwable cause) {
            super(message, cause);
        }

    }
}
