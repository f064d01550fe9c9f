/*
 * Two boxed display flags for a progress chart: whether to show the values range and whether to
 * show the value itself.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Model class "Report Progress Chart Display Settings" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportProgressChartDisplaySettings extends IBmObject
{
    Boolean getShowValuesRange();

    void setShowValuesRange(Boolean value);

    Boolean getShowValue();

    void setShowValue(Boolean value);
}
