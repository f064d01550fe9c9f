/*
 * Holds the contents of a report panel: lists of widgets, fields, filters and control elements,
 * plus one position settings object and one display settings object. Every value sits behind a
 * ReportPackage feature literal and is reached reflectively through eGet and eSet. The four lists
 * have getters only, while the two settings objects can each be replaced whole through a setter.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelField;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilter;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelPositionSettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidget;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ReportPanelLayoutImpl extends BmObject implements ReportPanelLayout {
	protected ReportPanelLayoutImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return ReportPackage.Literals.REPORT_PANEL_LAYOUT;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero: no feature is stored in a Java field here, so eGet and eSet are the only way to
		// reach its values.
		return 0;
	}

	public EList<ReportPanelWidget> getWidgets() {
		// The true flag asks eGet to resolve proxies before returning, as in every getter of these
		// classes.
		return (EList<ReportPanelWidget>)eGet(ReportPackage.Literals.REPORT_PANEL_LAYOUT__WIDGETS, true);
	}

	public ReportPanelPositionSettings getPositionSettings() {
		return (ReportPanelPositionSettings)eGet(ReportPackage.Literals.REPORT_PANEL_LAYOUT__POSITION_SETTINGS, true);
	}

	public void setPositionSettings(ReportPanelPositionSettings newPositionSettings) {
		eSet(ReportPackage.Literals.REPORT_PANEL_LAYOUT__POSITION_SETTINGS, newPositionSettings);
	}

	public EList<ReportPanelField> getFields() {
		return (EList<ReportPanelField>)eGet(ReportPackage.Literals.REPORT_PANEL_LAYOUT__FIELDS, true);
	}

	public EList<ReportPanelFilter> getFilters() {
		return (EList<ReportPanelFilter>)eGet(ReportPackage.Literals.REPORT_PANEL_LAYOUT__FILTERS, true);
	}

	public ReportPanelDisplaySettings getDisplaySettings() {
		return (ReportPanelDisplaySettings)eGet(ReportPackage.Literals.REPORT_PANEL_LAYOUT__DISPLAY_SETTINGS, true);
	}

	public void setDisplaySettings(ReportPanelDisplaySettings newDisplaySettings) {
		eSet(ReportPackage.Literals.REPORT_PANEL_LAYOUT__DISPLAY_SETTINGS, newDisplaySettings);
	}

	public EList<ReportControlElementBase> getControlElements() {
		return (EList<ReportControlElementBase>)eGet(ReportPackage.Literals.REPORT_PANEL_LAYOUT__CONTROL_ELEMENTS, true);
	}

}
