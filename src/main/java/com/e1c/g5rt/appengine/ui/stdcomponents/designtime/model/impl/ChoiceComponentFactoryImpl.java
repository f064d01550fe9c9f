/*
 * Creates ChoiceComponentInstance model objects for the ChoiceComponent package, either from an
 * EClass handed to the generic create method or through the typed creator, and hands back the
 * package the factory belongs to.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChoiceComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChoiceComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChoiceComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ChoiceComponentFactoryImpl extends EFactoryImpl implements ChoiceComponentFactory {
	/**
	 * Prefers the factory already registered under the package namespace URI; if none is
	 * registered or the lookup throws, the exception is logged and a new, unregistered factory is
	 * returned instead of failing.
	 */
	public static ChoiceComponentFactory init() {
		try {
			ChoiceComponentFactory theFactory = (ChoiceComponentFactory) EPackage.Registry.INSTANCE.getEFactory(ChoiceComponentPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ChoiceComponentFactoryImpl();
	}

	public ChoiceComponentFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the ChoiceComponentInstance classifier id is handled, so any other classifier ends
		// in an IllegalArgumentException that names the class.
		switch (eClass.getClassifierID()) {
		case ChoiceComponentPackage.CHOICE_COMPONENT_INSTANCE:
			return createChoiceComponentInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ChoiceComponentInstance createChoiceComponentInstance() {
		ChoiceComponentInstanceImpl choiceComponentInstance = new ChoiceComponentInstanceImpl();
		return choiceComponentInstance;
	}

	@Override
	public ChoiceComponentPackage getChoiceComponentPackage() {
		return (ChoiceComponentPackage) getEPackage();
	}
}
