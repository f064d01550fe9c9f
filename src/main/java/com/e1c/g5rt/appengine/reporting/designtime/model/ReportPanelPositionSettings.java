package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import org.eclipse.emf.common.util.EList;

public interface ReportPanelPositionSettings extends IBmObject
{
    EList<ReportPanelWidgetPosition> getDesktop();

    EList<ReportPanelWidgetPosition> getTablet();

    EList<ReportPanelWidgetPosition> getMobile();
}
