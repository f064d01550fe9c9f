/*
 * Adds one string feature to the shared widget base: the id of the filter this widget shows, read
 * and written through eGet and eSet under its ReportPackage literal.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilterWidget;

import org.eclipse.emf.ecore.EClass;

public class ReportPanelFilterWidgetImpl extends ReportPanelWidgetImpl implements ReportPanelFilterWidget {
	protected ReportPanelFilterWidgetImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		// Makes instances report the filter-widget class, so the filter-id literal is a valid key
		// for eGet and eSet on them.
		return ReportPackage.Literals.REPORT_PANEL_FILTER_WIDGET;
	}

	public String getFilterId() {
		return (String)eGet(ReportPackage.Literals.REPORT_PANEL_FILTER_WIDGET__FILTER_ID, true);
	}

	public void setFilterId(String newFilterId) {
		eSet(ReportPackage.Literals.REPORT_PANEL_FILTER_WIDGET__FILTER_ID, newFilterId);
	}

}
