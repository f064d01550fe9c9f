/*
 * Produces FormSectionAreaInstance objects for EMF. init gets the shared factory from the EPackage
 * registry by FormSectionAreaPackage.eNS_URI, create dispatches a requested EClass by classifier
 * ID, and getFormSectionAreaPackage returns the package the factory is attached to.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionAreaFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionAreaInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionAreaPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FormSectionAreaFactoryImpl extends EFactoryImpl implements FormSectionAreaFactory {
	/**
	 * A registry exception is logged and ignored. Either that or a null result leads to a new
	 * factory, which is not put into the registry here.
	 */
	public static FormSectionAreaFactory init() {
		try {
			FormSectionAreaFactory theFactory = (FormSectionAreaFactory) EPackage.Registry.INSTANCE.getEFactory(FormSectionAreaPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FormSectionAreaFactoryImpl();
	}

	public FormSectionAreaFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case FormSectionAreaPackage.FORM_SECTION_AREA_INSTANCE:
			return createFormSectionAreaInstance();
		default:
			// Reached for every classifier other than FORM_SECTION_AREA_INSTANCE.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FormSectionAreaInstance createFormSectionAreaInstance() {
		FormSectionAreaInstanceImpl formSectionAreaInstance = new FormSectionAreaInstanceImpl();
		return formSectionAreaInstance;
	}

	@Override
	public FormSectionAreaPackage getFormSectionAreaPackage() {
		return (FormSectionAreaPackage) getEPackage();
	}
}
