/*
 * Builds ValueChoiceInstance objects for the ValueChoice model. init takes the factory registered
 * under ValueChoicePackage.eNS_URI, and create maps an EClass to the matching create method by its
 * classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ValueChoiceFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ValueChoiceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ValueChoicePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ValueChoiceFactoryImpl extends EFactoryImpl implements ValueChoiceFactory {
	public static ValueChoiceFactory init() {
		try {
			// If the registry lookup throws, the exception is logged and the code falls through to
			// a fresh factory, the same as when the registry has none.
			ValueChoiceFactory theFactory = (ValueChoiceFactory) EPackage.Registry.INSTANCE.getEFactory(ValueChoicePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ValueChoiceFactoryImpl();
	}

	public ValueChoiceFactoryImpl() {
		super();
	}

	/**
	 * Only VALUE_CHOICE_INSTANCE has a case; any other classifier id throws
	 * IllegalArgumentException with the class name.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case ValueChoicePackage.VALUE_CHOICE_INSTANCE:
			return createValueChoiceInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * The instance constructor is protected, so code outside this package gets objects through
	 * this method or create.
	 */
	@Override
	public ValueChoiceInstance createValueChoiceInstance() {
		ValueChoiceInstanceImpl valueChoiceInstance = new ValueChoiceInstanceImpl();
		return valueChoiceInstance;
	}

	@Override
	public ValueChoicePackage getValueChoicePackage() {
		return (ValueChoicePackage) getEPackage();
	}
}
