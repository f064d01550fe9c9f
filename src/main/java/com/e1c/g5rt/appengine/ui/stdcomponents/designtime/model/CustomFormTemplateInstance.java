/*
 * Declares the custom form template instance type, which adds one DataBinding<EObject> get/set
 * pair for content to FormTemplateInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface CustomFormTemplateInstance extends FormTemplateInstance {

	DataBinding<EObject> getContent();

	void setContent(DataBinding<EObject> value);
}
