/*
 * Creates CustomFormTemplateInstance objects for the CustomFormTemplate model. init() returns the
 * factory registered for the package's namespace URI when there is one, and otherwise a new
 * factory. create(EClass) turns the model's single classifier id into a new instance and rejects
 * every other id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplateFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplateInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplatePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CustomFormTemplateFactoryImpl extends EFactoryImpl implements CustomFormTemplateFactory {
	public static CustomFormTemplateFactory init() {
		try {
			// The registry lookup is tried first. A null result, or an exception (logged through
			// EcorePlugin), falls through to constructing a new factory.
			CustomFormTemplateFactory theFactory = (CustomFormTemplateFactory) EPackage.Registry.INSTANCE.getEFactory(CustomFormTemplatePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CustomFormTemplateFactoryImpl();
	}

	public CustomFormTemplateFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only CUSTOM_FORM_TEMPLATE_INSTANCE maps to a constructor; any other id throws
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case CustomFormTemplatePackage.CUSTOM_FORM_TEMPLATE_INSTANCE:
			return createCustomFormTemplateInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CustomFormTemplateInstance createCustomFormTemplateInstance() {
		// Each call returns a new object with no content set.
		CustomFormTemplateInstanceImpl customFormTemplateInstance = new CustomFormTemplateInstanceImpl();
		return customFormTemplateInstance;
	}

	@Override
	public CustomFormTemplatePackage getCustomFormTemplatePackage() {
		return (CustomFormTemplatePackage) getEPackage();
	}
}
