/*
 * Builds RadioButtonInstance objects for the radio button package. init returns the shared
 * factory, and create converts an EClass into a new instance by switching on its classifier id, so
 * only the radio button class is accepted.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadioButtonFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadioButtonInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadioButtonPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class RadioButtonFactoryImpl extends EFactoryImpl implements RadioButtonFactory {
	/**
	 * Looks the factory up in the EMF registry by namespace URI. If there is none, or the lookup
	 * throws (the exception is logged and swallowed), it returns a new factory.
	 */
	public static RadioButtonFactory init() {
		try {
			RadioButtonFactory theFactory = (RadioButtonFactory) EPackage.Registry.INSTANCE.getEFactory(RadioButtonPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RadioButtonFactoryImpl();
	}

	public RadioButtonFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case RadioButtonPackage.RADIO_BUTTON_INSTANCE:
			return createRadioButtonInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public RadioButtonInstance createRadioButtonInstance() {
		RadioButtonInstanceImpl radioButtonInstance = new RadioButtonInstanceImpl();
		return radioButtonInstance;
	}

	@Override
	public RadioButtonPackage getRadioButtonPackage() {
		return (RadioButtonPackage) getEPackage();
	}
}
