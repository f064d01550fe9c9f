/*
 * Creates the objects of the Card model. init returns the factory already registered for
 * CardPackage.eNS_URI, or builds a new one. create maps an EClass to its instance by classifier
 * id, and CardInstance is the only class it accepts.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CardFactoryImpl extends EFactoryImpl implements CardFactory {
	/**
	 * A registered factory wins. If the lookup throws, the exception is logged, and that case ends
	 * in a freshly built factory, just as a missing entry does; nothing here registers the new
	 * factory.
	 */
	public static CardFactory init() {
		try {
			CardFactory theCardFactory = (CardFactory) EPackage.Registry.INSTANCE.getEFactory(CardPackage.eNS_URI);
			if (theCardFactory != null) {
				return theCardFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CardFactoryImpl();
	}

	public CardFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Any other classifier id, such as a class from another package, throws an
		// IllegalArgumentException naming that class.
		switch (eClass.getClassifierID()) {
		case CardPackage.CARD_INSTANCE:
			return createCardInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CardInstance createCardInstance() {
		CardInstanceImpl cardInstance = new CardInstanceImpl();
		return cardInstance;
	}

	@Override
	public CardPackage getCardPackage() {
		return (CardPackage) getEPackage();
	}
}
