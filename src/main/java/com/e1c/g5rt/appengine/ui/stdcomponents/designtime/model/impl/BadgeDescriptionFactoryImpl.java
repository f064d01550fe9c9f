/*
 * Factory implementation for the BadgeDescription model, used both through the typed
 * createBadgeDescriptionInstance and through the reflective create keyed by EClass.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BadgeDescriptionFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BadgeDescriptionInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BadgeDescriptionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class BadgeDescriptionFactoryImpl extends EFactoryImpl implements BadgeDescriptionFactory {
	/**
	 * Returns the factory registered for BadgeDescriptionPackage.eNS_URI when one is present. A
	 * failing lookup is only logged, and the method then falls back to a new instance.
	 */
	public static BadgeDescriptionFactory init() {
		try {
			BadgeDescriptionFactory theFactory = (BadgeDescriptionFactory) EPackage.Registry.INSTANCE.getEFactory(BadgeDescriptionPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BadgeDescriptionFactoryImpl();
	}

	public BadgeDescriptionFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the EClass's classifier id. BADGE_DESCRIPTION_INSTANCE is the only case,
		// and anything else throws IllegalArgumentException with the class name.
		switch (eClass.getClassifierID()) {
		case BadgeDescriptionPackage.BADGE_DESCRIPTION_INSTANCE:
			return createBadgeDescriptionInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public BadgeDescriptionInstance createBadgeDescriptionInstance() {
		// The new instance has no bindings set; each of its references starts out null.
		BadgeDescriptionInstanceImpl badgeDescriptionInstance = new BadgeDescriptionInstanceImpl();
		return badgeDescriptionInstance;
	}

	@Override
	public BadgeDescriptionPackage getBadgeDescriptionPackage() {
		return (BadgeDescriptionPackage) getEPackage();
	}
}
