/*
 * A panel widget that shows one report, named by its type, together with its filter options and
 * its own report display settings.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.types.IG5Type;

/**
 * Model class "Report Panel Report Widget" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportPanelReportWidget extends ReportPanelWidget
{
    IG5Type getReport();

    void setReport(IG5Type value);

    /**
     * Boxed Boolean, so null is possible as well as true and false.
     */
    Boolean getUseReportFilters();

    void setUseReportFilters(Boolean value);

    ReportPanelFilterUsage getPanelFilterUsage();

    void setPanelFilterUsage(ReportPanelFilterUsage value);

    ReportDisplaySettings getDisplaySettings();

    void setDisplaySettings(ReportDisplaySettings value);
}
