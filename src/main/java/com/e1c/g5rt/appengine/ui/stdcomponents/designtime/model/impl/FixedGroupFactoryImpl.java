/*
 * Builds the objects of the FixedGroup model for EMF. init returns the factory bound to the
 * package namespace URI, and the reflective create routes an EClass to the one typed constructor
 * method by its classifier ID.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FixedGroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FixedGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FixedGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FixedGroupFactoryImpl extends EFactoryImpl implements FixedGroupFactory {
	/**
	 * Prefers the factory already in the registry. A lookup exception is logged and swallowed, so
	 * callers always get a factory; when nothing is found, that is a new, unregistered instance.
	 */
	public static FixedGroupFactory init() {
		try {
			FixedGroupFactory theFactory = (FixedGroupFactory) EPackage.Registry.INSTANCE.getEFactory(FixedGroupPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FixedGroupFactoryImpl();
	}

	public FixedGroupFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only FIXED_GROUP_INSTANCE is handled. Any other classifier, including one from another
		// package, throws IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case FixedGroupPackage.FIXED_GROUP_INSTANCE:
			return createFixedGroupInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FixedGroupInstance createFixedGroupInstance() {
		FixedGroupInstanceImpl fixedGroupInstance = new FixedGroupInstanceImpl();
		return fixedGroupInstance;
	}

	@Override
	public FixedGroupPackage getFixedGroupPackage() {
		return (FixedGroupPackage) getEPackage();
	}
}
