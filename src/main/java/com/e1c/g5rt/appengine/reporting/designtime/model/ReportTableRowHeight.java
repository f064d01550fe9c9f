package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface ReportTableRowHeight extends IBmObject
{
    String getFieldId();

    void setFieldId(String value);

    Integer getHeight();

    void setHeight(Integer value);
}
