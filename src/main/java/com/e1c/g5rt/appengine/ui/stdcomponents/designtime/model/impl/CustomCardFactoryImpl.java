/*
 * Creates CustomCardInstance objects and supplies the factory bound to CustomCardPackage.eNS_URI.
 * init() returns a factory already registered under that namespace; otherwise it logs any lookup
 * failure and constructs a new one. create accepts only the CUSTOM_CARD_INSTANCE classifier id and
 * throws IllegalArgumentException for any other EClass.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomCardFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomCardInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomCardPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CustomCardFactoryImpl extends EFactoryImpl implements CustomCardFactory {
	public static CustomCardFactory init() {
		try {
			CustomCardFactory theFactory = (CustomCardFactory) EPackage.Registry.INSTANCE.getEFactory(CustomCardPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CustomCardFactoryImpl();
	}

	public CustomCardFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case CustomCardPackage.CUSTOM_CARD_INSTANCE:
			return createCustomCardInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CustomCardInstance createCustomCardInstance() {
		CustomCardInstanceImpl customCardInstance = new CustomCardInstanceImpl();
		return customCardInstance;
	}

	@Override
	public CustomCardPackage getCustomCardPackage() {
		// Returns the package that attached itself to this factory; the cast assumes that package
		// is a CustomCardPackage.
		return (CustomCardPackage) getEPackage();
	}
}
