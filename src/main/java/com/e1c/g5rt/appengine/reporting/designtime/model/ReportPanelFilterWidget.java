/*
 * A panel widget that adds a filter id string to the common widget features.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

/**
 * Model class "Report Panel Filter Widget" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportPanelFilterWidget extends ReportPanelWidget
{
    String getFilterId();

    void setFilterId(String value);
}
