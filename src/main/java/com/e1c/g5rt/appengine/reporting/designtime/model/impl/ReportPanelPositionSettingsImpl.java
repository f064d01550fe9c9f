/*
 * Keeps three separate lists of widget positions, one each for desktop, tablet and mobile layouts.
 * The lists are reached reflectively through eGet under ReportPackage literals, with getters only
 * and no setters.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelPositionSettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidgetPosition;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ReportPanelPositionSettingsImpl extends BmObject implements ReportPanelPositionSettings {
	protected ReportPanelPositionSettingsImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return ReportPackage.Literals.REPORT_PANEL_POSITION_SETTINGS;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero, so none of the three lists is kept in a Java field of this class.
		return 0;
	}

	public EList<ReportPanelWidgetPosition> getDesktop() {
		return (EList<ReportPanelWidgetPosition>)eGet(ReportPackage.Literals.REPORT_PANEL_POSITION_SETTINGS__DESKTOP, true);
	}

	public EList<ReportPanelWidgetPosition> getTablet() {
		return (EList<ReportPanelWidgetPosition>)eGet(ReportPackage.Literals.REPORT_PANEL_POSITION_SETTINGS__TABLET, true);
	}

	public EList<ReportPanelWidgetPosition> getMobile() {
		return (EList<ReportPanelWidgetPosition>)eGet(ReportPackage.Literals.REPORT_PANEL_POSITION_SETTINGS__MOBILE, true);
	}

}
