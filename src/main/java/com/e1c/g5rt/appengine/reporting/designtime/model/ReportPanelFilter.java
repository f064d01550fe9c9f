/*
 * Describes a report panel filter by identifier, presentation and expression. Its use flag is a
 * boxed Boolean, so it can be null as well as true or false.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Model class "Report Panel Filter" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportPanelFilter extends IBmObject
{
    String getFilterId();

    void setFilterId(String value);

    String getPresentation();

    void setPresentation(String value);

    String getExpression();

    void setExpression(String value);

    Boolean getUse();

    void setUse(Boolean value);
}
