package com.e1c.g5rt.appengine.reporting.designtime.model;

public interface ReportPanelFilterWidget extends ReportPanelWidget
{
    String getFilterId();

    void setFilterId(String value);
}
