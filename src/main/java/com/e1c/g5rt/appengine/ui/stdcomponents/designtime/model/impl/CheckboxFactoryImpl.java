/*
 * Creates Checkbox model objects. init returns the factory registered for the Checkbox namespace
 * URI or a new one, and create maps the single known classifier id to a new CheckboxInstanceImpl.
 * CheckboxPackageImpl binds CheckboxFactory.eINSTANCE as its factory, which is the package
 * getCheckboxPackage returns.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CheckboxFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CheckboxInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CheckboxPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CheckboxFactoryImpl extends EFactoryImpl implements CheckboxFactory {
	/**
	 * A lookup that throws is logged. That case and a null result both fall back to a new factory
	 * with no package bound yet.
	 */
	public static CheckboxFactory init() {
		try {
			CheckboxFactory theFactory = (CheckboxFactory) EPackage.Registry.INSTANCE.getEFactory(CheckboxPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CheckboxFactoryImpl();
	}

	public CheckboxFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Any classifier id other than CheckboxInstance's throws IllegalArgumentException naming
		// the class.
		switch (eClass.getClassifierID()) {
		case CheckboxPackage.CHECKBOX_INSTANCE:
			return createCheckboxInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CheckboxInstance createCheckboxInstance() {
		CheckboxInstanceImpl checkboxInstance = new CheckboxInstanceImpl();
		return checkboxInstance;
	}

	@Override
	public CheckboxPackage getCheckboxPackage() {
		return (CheckboxPackage) getEPackage();
	}
}
