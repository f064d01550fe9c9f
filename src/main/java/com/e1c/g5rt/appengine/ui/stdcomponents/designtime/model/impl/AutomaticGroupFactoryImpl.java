/*
 * Factory implementation for the AutomaticGroup model. init finds or makes the single factory, and
 * create maps the package's classifier id to a new AutomaticGroupInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class AutomaticGroupFactoryImpl extends EFactoryImpl implements AutomaticGroupFactory {
	/**
	 * Prefers the factory registered for AutomaticGroupPackage.eNS_URI. If the lookup throws, the
	 * exception is logged and a new factory is returned, as it is for a null result.
	 */
	public static AutomaticGroupFactory init() {
		try {
			AutomaticGroupFactory theFactory = (AutomaticGroupFactory) EPackage.Registry.INSTANCE.getEFactory(AutomaticGroupPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new AutomaticGroupFactoryImpl();
	}

	public AutomaticGroupFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only AUTOMATIC_GROUP_INSTANCE is handled; any other classifier id raises
		// IllegalArgumentException quoting the class name.
		switch (eClass.getClassifierID()) {
		case AutomaticGroupPackage.AUTOMATIC_GROUP_INSTANCE:
			return createAutomaticGroupInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public AutomaticGroupInstance createAutomaticGroupInstance() {
		AutomaticGroupInstanceImpl automaticGroupInstance = new AutomaticGroupInstanceImpl();
		return automaticGroupInstance;
	}

	@Override
	public AutomaticGroupPackage getAutomaticGroupPackage() {
		// The cast holds while this factory is attached to an AutomaticGroupPackage.
		return (AutomaticGroupPackage) getEPackage();
	}
}
