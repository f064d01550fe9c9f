package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import org.eclipse.emf.common.util.EList;

public interface ReportPanelWidgetLink extends IBmObject
{
    String getUrl();

    void setUrl(String value);

    String getTitle();

    void setTitle(String value);

    EList<String> getFilters();
}
