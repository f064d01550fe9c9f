/*
 * Holds a report panel's display settings, reading and writing its colour settings through EMF's
 * reflective eGet and eSet keyed by a report-package literal.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorsVisualSettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelDisplaySettings;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Report Panel Display Settings</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportPanelDisplaySettingsImpl#getColors <em>Colors</em>}</li>
 * </ul>
 */
@SuppressWarnings("all")
public class ReportPanelDisplaySettingsImpl extends BmObject implements ReportPanelDisplaySettings {
	protected ReportPanelDisplaySettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReportPackage.Literals.REPORT_PANEL_DISPLAY_SETTINGS;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Returning 0 means no feature counts as backed by a Java field of this class, so the
		// colours are reached only through the reflective calls below.
		return 0;
	}

	@Override
	public ReportColorsVisualSettings getColors() {
		// Passing true asks eGet to resolve a proxy before the cast.
		return (ReportColorsVisualSettings)eGet(ReportPackage.Literals.REPORT_PANEL_DISPLAY_SETTINGS__COLORS, true);
	}

	@Override
	public void setColors(final ReportColorsVisualSettings newColors) {
		eSet(ReportPackage.Literals.REPORT_PANEL_DISPLAY_SETTINGS__COLORS, newColors);
	}

}
