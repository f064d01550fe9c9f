/*
 * Binds a report panel field to one data source table through an expression. Its use flag is a
 * boxed Boolean, so it can also be null.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TableName;

/**
 * Model class "Report Panel Field Data Source" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportPanelFieldDataSource extends IBmObject
{
    TableName getDataSource();

    void setDataSource(TableName value);

    String getExpression();

    void setExpression(String value);

    Boolean getUse();

    void setUse(Boolean value);
}
