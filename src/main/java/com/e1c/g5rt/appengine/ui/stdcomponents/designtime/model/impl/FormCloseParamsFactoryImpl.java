/*
 * Factory for the FormCloseParams model. It hands out FormCloseParamsInstance objects either
 * directly or by EClass, and init finds which factory instance to use through the global EPackage
 * registry.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FormCloseParamsFactoryImpl extends EFactoryImpl implements FormCloseParamsFactory {
	/**
	 * The registry is tried first. On failure the exception goes to the Ecore plugin log and a new
	 * factory is returned, so the result is never null.
	 */
	public static FormCloseParamsFactory init() {
		try {
			FormCloseParamsFactory theFactory = (FormCloseParamsFactory) EPackage.Registry.INSTANCE.getEFactory(FormCloseParamsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FormCloseParamsFactoryImpl();
	}

	public FormCloseParamsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs are compared only as numbers, so an EClass from another package with the
		// same ID would also match; callers must pass this package's classes.
		switch (eClass.getClassifierID()) {
		case FormCloseParamsPackage.FORM_CLOSE_PARAMS_INSTANCE:
			return createFormCloseParamsInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FormCloseParamsInstance createFormCloseParamsInstance() {
		FormCloseParamsInstanceImpl formCloseParamsInstance = new FormCloseParamsInstanceImpl();
		return formCloseParamsInstance;
	}

	@Override
	public FormCloseParamsPackage getFormCloseParamsPackage() {
		return (FormCloseParamsPackage) getEPackage();
	}
}
