/*
 * A panel widget whose only addition to the common widget features is a text string.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

/**
 * Model class "Report Panel Text Widget" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportPanelTextWidget extends ReportPanelWidget
{
    String getText();

    void setText(String value);
}
