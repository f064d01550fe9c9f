/*
 * Model object for a custom form template: it adds one DataBinding<EObject> content property to
 * what FormTemplateInstanceImpl provides, and it is built by CustomFormTemplateFactoryImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplateInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplatePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the CustomFormTemplatePackage literals.
 */
public class CustomFormTemplateInstanceImpl extends FormTemplateInstanceImpl implements CustomFormTemplateInstance {

	protected CustomFormTemplateInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CustomFormTemplatePackage.Literals.CUSTOM_FORM_TEMPLATE_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getContent() {
		// Cast needed because eGet returns Object and the type argument is erased at run time.
		return (DataBinding<EObject>) eGet(CustomFormTemplatePackage.Literals.CUSTOM_FORM_TEMPLATE_INSTANCE__CONTENT, true);
	}

	@Override
	public void setContent(DataBinding<EObject> newValue) {
		// The reference is composite, so the binding becomes contained by this template; null
		// clears it.
		eSet(CustomFormTemplatePackage.Literals.CUSTOM_FORM_TEMPLATE_INSTANCE__CONTENT, newValue);
	}
}
