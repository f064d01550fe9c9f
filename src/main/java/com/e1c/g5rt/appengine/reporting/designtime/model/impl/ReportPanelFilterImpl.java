/*
 * Describes a filter of a report panel: a filter id, presentation text, an expression and a
 * Boolean Use flag. All four values are read and written through EMF's reflective eGet and eSet
 * with report-package literals. Because the class reports no static features, it keeps no Java
 * fields.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilter;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Report Panel Filter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportPanelFilterImpl#getFilterId <em>Filter Id</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportPanelFilterImpl#getPresentation <em>Presentation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportPanelFilterImpl#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportPanelFilterImpl#getUse <em>Use</em>}</li>
 * </ul>
 */
@SuppressWarnings("all")
public class ReportPanelFilterImpl extends BmObject implements ReportPanelFilter {
	protected ReportPanelFilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReportPackage.Literals.REPORT_PANEL_FILTER;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero static features, so all four accessor pairs below go through the reflective path.
		return 0;
	}

	@Override
	public String getFilterId() {
		// The filter id is stored as a plain String, and no format is checked here.
		return (String)eGet(ReportPackage.Literals.REPORT_PANEL_FILTER__FILTER_ID, true);
	}

	@Override
	public void setFilterId(final String newFilterId) {
		eSet(ReportPackage.Literals.REPORT_PANEL_FILTER__FILTER_ID, newFilterId);
	}

	@Override
	public String getPresentation() {
		return (String)eGet(ReportPackage.Literals.REPORT_PANEL_FILTER__PRESENTATION, true);
	}

	@Override
	public void setPresentation(final String newPresentation) {
		eSet(ReportPackage.Literals.REPORT_PANEL_FILTER__PRESENTATION, newPresentation);
	}

	@Override
	public String getExpression() {
		return (String)eGet(ReportPackage.Literals.REPORT_PANEL_FILTER__EXPRESSION, true);
	}

	@Override
	public void setExpression(final String newExpression) {
		eSet(ReportPackage.Literals.REPORT_PANEL_FILTER__EXPRESSION, newExpression);
	}

	@Override
	public Boolean getUse() {
		// A boxed Boolean: a caller that unboxes it must handle null, which the cast passes
		// through.
		return (Boolean)eGet(ReportPackage.Literals.REPORT_PANEL_FILTER__USE, true);
	}

	@Override
	public void setUse(final Boolean newUse) {
		// Accepts null as well as true or false, and hands the value to eSet unchanged.
		eSet(ReportPackage.Literals.REPORT_PANEL_FILTER__USE, newUse);
	}

}
