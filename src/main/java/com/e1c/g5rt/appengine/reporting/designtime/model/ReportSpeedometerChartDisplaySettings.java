/*
 * Holds one boxed flag telling a speedometer chart whether to show its values range.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Model class "Report Speedometer Chart Display Settings" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportSpeedometerChartDisplaySettings extends IBmObject
{
    Boolean getShowValuesRange();

    void setShowValuesRange(Boolean value);
}
