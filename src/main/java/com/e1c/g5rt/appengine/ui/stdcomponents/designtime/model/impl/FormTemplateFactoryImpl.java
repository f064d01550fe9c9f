/*
 * Creates FormTemplateInstance objects for the FormTemplate model. init() reuses the factory
 * registered under the package's namespace URI when there is one and otherwise builds a new one.
 * create maps a requested EClass to its constructor by classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplateFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplateInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplatePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FormTemplateFactoryImpl extends EFactoryImpl implements FormTemplateFactory {
	public static FormTemplateFactory init() {
		try {
			// A lookup that throws is logged through EcorePlugin and treated like a missing
			// factory.
			FormTemplateFactory theFactory = (FormTemplateFactory) EPackage.Registry.INSTANCE.getEFactory(FormTemplatePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FormTemplateFactoryImpl();
	}

	public FormTemplateFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// FormTemplateInstance is the only classifier this factory builds; any other raises
		// IllegalArgumentException with the class name.
		switch (eClass.getClassifierID()) {
		case FormTemplatePackage.FORM_TEMPLATE_INSTANCE:
			return createFormTemplateInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FormTemplateInstance createFormTemplateInstance() {
		// The instance constructor is protected, so code outside this Java package makes these
		// objects through this method.
		FormTemplateInstanceImpl formTemplateInstance = new FormTemplateInstanceImpl();
		return formTemplateInstance;
	}

	@Override
	public FormTemplatePackage getFormTemplatePackage() {
		return (FormTemplatePackage) getEPackage();
	}
}
