/*
 * Declares the custom component instance type, which adds three DataBinding<EObject> get/set pairs
 * to ComponentInstance. They match the references at feature IDs 21, 22 and 23 in
 * CustomComponentPackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface CustomComponentInstance extends ComponentInstance {

	DataBinding<EObject> getVerticalIndent();

	void setVerticalIndent(DataBinding<EObject> value);

	DataBinding<EObject> getHorizontalIndent();

	void setHorizontalIndent(DataBinding<EObject> value);

	DataBinding<EObject> getContent();

	void setContent(DataBinding<EObject> value);
}
