package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface ReportPanelWidget extends IBmObject
{
    String getWidgetId();

    void setWidgetId(String value);

    ReportPanelWidgetLink getLink();

    void setLink(ReportPanelWidgetLink value);

    Boolean getShowOutline();

    void setShowOutline(Boolean value);
}
