/*
 * Groups what a panel lays out: the widgets, their per-device positions, the fields and filters,
 * display settings and control elements. The list getters have no setters, so callers edit the
 * returned lists in place, while the position and display settings objects are replaced through
 * their setters.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import org.eclipse.emf.common.util.EList;

/**
 * Model class "Report Panel Layout" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportPanelLayout extends IBmObject
{
    EList<ReportPanelWidget> getWidgets();

    ReportPanelPositionSettings getPositionSettings();

    void setPositionSettings(ReportPanelPositionSettings value);

    EList<ReportPanelField> getFields();

    EList<ReportPanelFilter> getFilters();

    ReportPanelDisplaySettings getDisplaySettings();

    void setDisplaySettings(ReportPanelDisplaySettings value);

    EList<ReportControlElementBase> getControlElements();
}
