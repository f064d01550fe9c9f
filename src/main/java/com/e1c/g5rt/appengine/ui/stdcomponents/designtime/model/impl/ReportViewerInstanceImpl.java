/*
 * Implementation object for a report viewer component with two optional properties, Report and
 * DisplayCommandPanel, each a DataBinding<EObject>. It extends ComponentInstanceImpl, stores
 * nothing in its own fields, and routes each accessor through eGet/eSet with the package's feature
 * literal.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportViewerInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportViewerPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ReportViewerPackage literals.
 */
public class ReportViewerInstanceImpl extends ComponentInstanceImpl implements ReportViewerInstance {

	protected ReportViewerInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReportViewerPackage.Literals.REPORT_VIEWER_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getReport() {
		// eGet returns Object, so the cast is unchecked; it relies on the feature being declared
		// as DataBinding<EObject> in ReportViewerPackageImpl.
		return (DataBinding<EObject>) eGet(ReportViewerPackage.Literals.REPORT_VIEWER_INSTANCE__REPORT, true);
	}

	@Override
	public void setReport(DataBinding<EObject> newValue) {
		// A null value goes straight to eSet; this class adds no checks of its own.
		eSet(ReportViewerPackage.Literals.REPORT_VIEWER_INSTANCE__REPORT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayCommandPanel() {
		return (DataBinding<EObject>) eGet(ReportViewerPackage.Literals.REPORT_VIEWER_INSTANCE__DISPLAY_COMMAND_PANEL, true);
	}

	@Override
	public void setDisplayCommandPanel(DataBinding<EObject> newValue) {
		eSet(ReportViewerPackage.Literals.REPORT_VIEWER_INSTANCE__DISPLAY_COMMAND_PANEL, newValue);
	}
}
