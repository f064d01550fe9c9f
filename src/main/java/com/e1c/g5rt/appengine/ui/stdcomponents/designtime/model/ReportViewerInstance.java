/*
 * A component model object with two bound properties, the report and the display command panel
 * setting, both typed as DataBinding over EObject.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface ReportViewerInstance extends ComponentInstance {
	DataBinding<EObject> getReport();

	void setReport(DataBinding<EObject> value);

	DataBinding<EObject> getDisplayCommandPanel();

	void setDisplayCommandPanel(DataBinding<EObject> value);
}
