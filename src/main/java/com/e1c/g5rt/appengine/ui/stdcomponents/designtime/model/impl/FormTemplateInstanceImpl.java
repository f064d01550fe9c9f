/*
 * Implements FormTemplateInstance as a ComponentInstanceImpl with no features of its own; it only
 * reports FormTemplateInstance as its class, and FormWithSectionsTemplateInstanceImpl builds on
 * it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplateInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplatePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the FormTemplatePackage literals.
 */
public class FormTemplateInstanceImpl extends ComponentInstanceImpl implements FormTemplateInstance {

	protected FormTemplateInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormTemplatePackage.Literals.FORM_TEMPLATE_INSTANCE;
	}

}
