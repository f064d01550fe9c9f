/*
 * Abstract base for the filter, report and text widgets: it holds the id, the link and the outline
 * flag that all of them share. Each value sits behind a ReportPackage literal and is read or
 * written reflectively through eGet and eSet.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidget;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidgetLink;

import org.eclipse.emf.ecore.EClass;

public abstract class ReportPanelWidgetImpl extends BmObject implements ReportPanelWidget {
	protected ReportPanelWidgetImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return ReportPackage.Literals.REPORT_PANEL_WIDGET;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero, and the filter, report and text widgets do not override this, so none of them
		// keeps a feature in a Java field.
		return 0;
	}

	public String getWidgetId() {
		return (String)eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET__WIDGET_ID, true);
	}

	public void setWidgetId(String newWidgetId) {
		eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET__WIDGET_ID, newWidgetId);
	}

	public ReportPanelWidgetLink getLink() {
		return (ReportPanelWidgetLink)eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET__LINK, true);
	}

	public void setLink(ReportPanelWidgetLink newLink) {
		eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET__LINK, newLink);
	}

	public Boolean getShowOutline() {
		// Boxed Boolean: a null value passes through the cast, so callers must not assume true or
		// false.
		return (Boolean)eGet(ReportPackage.Literals.REPORT_PANEL_WIDGET__SHOW_OUTLINE, true);
	}

	public void setShowOutline(Boolean newShowOutline) {
		eSet(ReportPackage.Literals.REPORT_PANEL_WIDGET__SHOW_OUTLINE, newShowOutline);
	}

}
