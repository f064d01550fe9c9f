/*
 * Table display options: a size settings object, replaced through setSize, and a boxed flag for
 * showing totals when the table starts.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Model class "Report Table Display Settings" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportTableDisplaySettings extends IBmObject
{
    ReportTableSizeDisplaySettings getSize();

    void setSize(ReportTableSizeDisplaySettings value);

    Boolean getShowTotalsOnStart();

    void setShowTotalsOnStart(Boolean value);
}
