/*
 * Creates StandardList model objects for EMF. init prefers the factory already registered for the
 * StandardList namespace URI; otherwise, including when the lookup throws and is logged, it builds
 * a new one. create maps the single known classifier id to the typed creator and rejects every
 * other class with IllegalArgumentException.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class StandardListFactoryImpl extends EFactoryImpl implements StandardListFactory {
	public static StandardListFactory init() {
		try {
			StandardListFactory theFactory = (StandardListFactory) EPackage.Registry.INSTANCE.getEFactory(StandardListPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new StandardListFactoryImpl();
	}

	public StandardListFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case StandardListPackage.STANDARD_LIST_INSTANCE:
			return createStandardListInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public StandardListInstance createStandardListInstance() {
		// The instance constructor is protected, so this same-package factory is the entry point
		// for new list instances; each new object starts with all eight list features unset.
		StandardListInstanceImpl standardListInstance = new StandardListInstanceImpl();
		return standardListInstance;
	}

	@Override
	public StandardListPackage getStandardListPackage() {
		return (StandardListPackage) getEPackage();
	}
}
