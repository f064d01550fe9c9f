/*
 * Adds one string feature to the shared widget base: the widget's text, read and written through
 * eGet and eSet under its ReportPackage literal.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelTextWidget;

import org.eclipse.emf.ecore.EClass;

public class ReportPanelTextWidgetImpl extends ReportPanelWidgetImpl implements ReportPanelTextWidget {
	protected ReportPanelTextWidgetImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return ReportPackage.Literals.REPORT_PANEL_TEXT_WIDGET;
	}

	public String getText() {
		return (String)eGet(ReportPackage.Literals.REPORT_PANEL_TEXT_WIDGET__TEXT, true);
	}

	public void setText(String newText) {
		// The value goes straight to eSet; nothing here checks, trims or rejects null text.
		eSet(ReportPackage.Literals.REPORT_PANEL_TEXT_WIDGET__TEXT, newText);
	}

}
