package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface ReportSpeedometerChartDisplaySettings extends IBmObject
{
    Boolean getShowValuesRange();

    void setShowValuesRange(Boolean value);
}
