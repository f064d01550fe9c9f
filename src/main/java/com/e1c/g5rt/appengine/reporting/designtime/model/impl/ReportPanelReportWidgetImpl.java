/*
 * Places a report in a report panel. Besides the shared widget features, it holds the report type,
 * a flag for using the report's own filters, a panel filter usage object and display settings.
 * Each is read and written through eGet and eSet under a ReportPackage literal.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilterUsage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelReportWidget;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;

public class ReportPanelReportWidgetImpl extends ReportPanelWidgetImpl implements ReportPanelReportWidget {
	protected ReportPanelReportWidgetImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return ReportPackage.Literals.REPORT_PANEL_REPORT_WIDGET;
	}

	public IG5Type getReport() {
		return (IG5Type)eGet(ReportPackage.Literals.REPORT_PANEL_REPORT_WIDGET__REPORT, true);
	}

	public void setReport(IG5Type newReport) {
		eSet(ReportPackage.Literals.REPORT_PANEL_REPORT_WIDGET__REPORT, newReport);
	}

	public Boolean getUseReportFilters() {
		// The cast is to Boolean rather than boolean, so a null value reaches the caller instead
		// of failing here; callers that unbox it must allow for null.
		return (Boolean)eGet(ReportPackage.Literals.REPORT_PANEL_REPORT_WIDGET__USE_REPORT_FILTERS, true);
	}

	public void setUseReportFilters(Boolean newUseReportFilters) {
		eSet(ReportPackage.Literals.REPORT_PANEL_REPORT_WIDGET__USE_REPORT_FILTERS, newUseReportFilters);
	}

	public ReportPanelFilterUsage getPanelFilterUsage() {
		return (ReportPanelFilterUsage)eGet(ReportPackage.Literals.REPORT_PANEL_REPORT_WIDGET__PANEL_FILTER_USAGE, true);
	}

	public void setPanelFilterUsage(ReportPanelFilterUsage newPanelFilterUsage) {
		eSet(ReportPackage.Literals.REPORT_PANEL_REPORT_WIDGET__PANEL_FILTER_USAGE, newPanelFilterUsage);
	}

	public ReportDisplaySettings getDisplaySettings() {
		return (ReportDisplaySettings)eGet(ReportPackage.Literals.REPORT_PANEL_REPORT_WIDGET__DISPLAY_SETTINGS, true);
	}

	public void setDisplaySettings(ReportDisplaySettings newDisplaySettings) {
		eSet(ReportPackage.Literals.REPORT_PANEL_REPORT_WIDGET__DISPLAY_SETTINGS, newDisplaySettings);
	}

}
