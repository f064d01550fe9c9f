/*
 * Models a field shown on a report panel: a name, presentation text and an ordered list of data
 * sources. Name and presentation go through EMF's reflective eGet and eSet, while the data sources
 * form a multi-valued feature that has a getter only.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelField;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFieldDataSource;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Report Panel Field</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportPanelFieldImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportPanelFieldImpl#getPresentation <em>Presentation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportPanelFieldImpl#getDataSources <em>Data Sources</em>}</li>
 * </ul>
 */
@SuppressWarnings("all")
public class ReportPanelFieldImpl extends BmObject implements ReportPanelField {
	protected ReportPanelFieldImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReportPackage.Literals.REPORT_PANEL_FIELD;
	}

	@Override
	protected int eStaticFeatureCount() {
		// No static features, so every accessor relies wholly on the reflective eGet and eSet
		// path.
		return 0;
	}

	@Override
	public String getName() {
		return (String)eGet(ReportPackage.Literals.REPORT_PANEL_FIELD__NAME, true);
	}

	@Override
	public void setName(final String newName) {
		// A null name is passed straight to eSet; nothing is checked here.
		eSet(ReportPackage.Literals.REPORT_PANEL_FIELD__NAME, newName);
	}

	@Override
	public String getPresentation() {
		return (String)eGet(ReportPackage.Literals.REPORT_PANEL_FIELD__PRESENTATION, true);
	}

	@Override
	public void setPresentation(final String newPresentation) {
		eSet(ReportPackage.Literals.REPORT_PANEL_FIELD__PRESENTATION, newPresentation);
	}

	@Override
	public EList<ReportPanelFieldDataSource> getDataSources() {
		// The unchecked cast relies on the feature holding ReportPanelFieldDataSource elements,
		// and this list has no setter.
		return (EList<ReportPanelFieldDataSource>)eGet(ReportPackage.Literals.REPORT_PANEL_FIELD__DATA_SOURCES, true);
	}

}
