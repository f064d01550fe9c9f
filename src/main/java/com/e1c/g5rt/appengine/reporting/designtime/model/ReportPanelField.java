/*
 * Describes a report panel field by name and presentation. Its data sources are kept in a list
 * that has no setter, so callers change it in place.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import org.eclipse.emf.common.util.EList;

/**
 * Model class "Report Panel Field" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportPanelField extends IBmObject
{
    String getName();

    void setName(String value);

    String getPresentation();

    void setPresentation(String value);

    EList<ReportPanelFieldDataSource> getDataSources();
}
