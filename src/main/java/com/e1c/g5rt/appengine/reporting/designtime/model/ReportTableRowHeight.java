/*
 * Pairs a field id with a boxed row height, one entry in the rows-height list of the table size
 * settings.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Model class "Report Table Row Height" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportTableRowHeight extends IBmObject
{
    String getFieldId();

    void setFieldId(String value);

    Integer getHeight();

    void setHeight(Integer value);
}
