/*
 * A link attached to a widget, made of a URL, a title and a list of filter strings.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import org.eclipse.emf.common.util.EList;

/**
 * Model class "Report Panel Widget Link" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportPanelWidgetLink extends IBmObject
{
    String getUrl();

    void setUrl(String value);

    String getTitle();

    void setTitle(String value);

    /**
     * There is no setter for this list, so it is edited in place.
     */
    EList<String> getFilters();
}
