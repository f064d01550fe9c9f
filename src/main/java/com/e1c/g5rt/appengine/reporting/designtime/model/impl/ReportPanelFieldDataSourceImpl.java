/*
 * Describes a data source of a report panel field: a TableName, an expression string and a Boolean
 * Use flag. Each value is stored and fetched through EMF's reflective eGet and eSet with
 * report-package feature literals, so the class keeps no Java fields of its own.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TableName;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFieldDataSource;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Report Panel Field Data Source</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportPanelFieldDataSourceImpl#getDataSource <em>Data Source</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportPanelFieldDataSourceImpl#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportPanelFieldDataSourceImpl#getUse <em>Use</em>}</li>
 * </ul>
 */
@SuppressWarnings("all")
public class ReportPanelFieldDataSourceImpl extends BmObject implements ReportPanelFieldDataSource {
	protected ReportPanelFieldDataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReportPackage.Literals.REPORT_PANEL_FIELD_DATA_SOURCE;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero static features: every value below goes through the reflective path rather than
		// through fields.
		return 0;
	}

	@Override
	public TableName getDataSource() {
		// The cast relies on the feature holding a TableName; passing true resolves a proxy first.
		return (TableName)eGet(ReportPackage.Literals.REPORT_PANEL_FIELD_DATA_SOURCE__DATA_SOURCE, true);
	}

	@Override
	public void setDataSource(final TableName newDataSource) {
		eSet(ReportPackage.Literals.REPORT_PANEL_FIELD_DATA_SOURCE__DATA_SOURCE, newDataSource);
	}

	@Override
	public String getExpression() {
		return (String)eGet(ReportPackage.Literals.REPORT_PANEL_FIELD_DATA_SOURCE__EXPRESSION, true);
	}

	@Override
	public void setExpression(final String newExpression) {
		eSet(ReportPackage.Literals.REPORT_PANEL_FIELD_DATA_SOURCE__EXPRESSION, newExpression);
	}

	@Override
	public Boolean getUse() {
		// A boxed Boolean: callers that unbox it must allow for null, which the cast lets through.
		return (Boolean)eGet(ReportPackage.Literals.REPORT_PANEL_FIELD_DATA_SOURCE__USE, true);
	}

	@Override
	public void setUse(final Boolean newUse) {
		// Null is accepted here as well as true or false, and is handed to eSet as it is.
		eSet(ReportPackage.Literals.REPORT_PANEL_FIELD_DATA_SOURCE__USE, newUse);
	}

}
