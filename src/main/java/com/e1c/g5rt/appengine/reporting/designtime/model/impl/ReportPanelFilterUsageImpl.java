/*
 * Holds how a report panel applies its filters: a list of expression strings plus an optional
 * usage mode. Each value sits behind a ReportPackage feature literal and is read or written
 * reflectively through eGet, eSet, eUnset and eIsSet rather than through Java fields.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilterExpressionsUsage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilterUsage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ReportPanelFilterUsageImpl extends BmObject implements ReportPanelFilterUsage {
	protected ReportPanelFilterUsageImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return ReportPackage.Literals.REPORT_PANEL_FILTER_USAGE;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero because no feature value is held in a Java field of this class; the feature literal
		// passed to the reflective calls is the only way to reach each value.
		return 0;
	}

	@Override
	public EList<String> getExpressions() {
		return (EList<String>)eGet(ReportPackage.Literals.REPORT_PANEL_FILTER_USAGE__EXPRESSIONS, true);
	}

	public ReportPanelFilterExpressionsUsage getExpressionsUsage() {
		return (ReportPanelFilterExpressionsUsage)eGet(ReportPackage.Literals.REPORT_PANEL_FILTER_USAGE__EXPRESSIONS_USAGE, true);
	}

	public void setExpressionsUsage(ReportPanelFilterExpressionsUsage newExpressionsUsage) {
		eSet(ReportPackage.Literals.REPORT_PANEL_FILTER_USAGE__EXPRESSIONS_USAGE, newExpressionsUsage);
	}

	public void unsetExpressionsUsage() {
		// Unsetting differs from setting null: afterwards isSetExpressionsUsage reports false, so
		// the feature reads as never assigned.
		eUnset(ReportPackage.Literals.REPORT_PANEL_FILTER_USAGE__EXPRESSIONS_USAGE);
	}

	public boolean isSetExpressionsUsage() {
		return eIsSet(ReportPackage.Literals.REPORT_PANEL_FILTER_USAGE__EXPRESSIONS_USAGE);
	}

}
