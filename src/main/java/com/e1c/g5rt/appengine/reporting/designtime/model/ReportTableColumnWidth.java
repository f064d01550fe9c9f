/*
 * Pairs a field id with a boxed column width, one entry in the columns-width list of the table
 * size settings.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Model class "Report Table Column Width" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportTableColumnWidth extends IBmObject
{
    String getFieldId();

    void setFieldId(String value);

    Integer getWidth();

    void setWidth(Integer value);
}
