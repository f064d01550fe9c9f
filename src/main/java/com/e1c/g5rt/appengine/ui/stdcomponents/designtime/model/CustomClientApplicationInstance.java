/*
 * Declares the custom client application instance type, which adds six get/set pairs to
 * ClientApplicationInstance, each holding a DataBinding over EObject values.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface CustomClientApplicationInstance extends ClientApplicationInstance {

	/**
	 * Each pair matches one EReference exposed by CustomClientApplicationPackage, at feature IDs
	 * 26 through 31 in declaration order.
	 */
	DataBinding<EObject> getVerticalIndent();

	void setVerticalIndent(DataBinding<EObject> value);

	DataBinding<EObject> getHorizontalIndent();

	void setHorizontalIndent(DataBinding<EObject> value);

	DataBinding<EObject> getCopyrightHorizontalPosition();

	void setCopyrightHorizontalPosition(DataBinding<EObject> value);

	DataBinding<EObject> getCopyrightVerticalPosition();

	void setCopyrightVerticalPosition(DataBinding<EObject> value);

	DataBinding<EObject> getFormAreaComponent();

	void setFormAreaComponent(DataBinding<EObject> value);

	DataBinding<EObject> getContent();

	void setContent(DataBinding<EObject> value);
}
