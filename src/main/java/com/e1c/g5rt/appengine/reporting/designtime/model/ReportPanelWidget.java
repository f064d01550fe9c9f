/*
 * Base of the panel widgets: a widget id, a link and a boxed outline flag, which the filter,
 * report and text widgets extend.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Model class "Report Panel Widget" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportPanelWidget extends IBmObject
{
    String getWidgetId();

    void setWidgetId(String value);

    ReportPanelWidgetLink getLink();

    void setLink(ReportPanelWidgetLink value);

    Boolean getShowOutline();

    void setShowOutline(Boolean value);
}
