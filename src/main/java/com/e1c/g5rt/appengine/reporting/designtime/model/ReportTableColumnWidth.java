package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface ReportTableColumnWidth extends IBmObject
{
    String getFieldId();

    void setFieldId(String value);

    Integer getWidth();

    void setWidth(Integer value);
}
