package com.e1c.g5rt.appengine.reporting.designtime.model;

public interface ReportPanelTextWidget extends ReportPanelWidget
{
    String getText();

    void setText(String value);
}
