/*
 * Creates DynamicListInstance objects for the EMF model. init prefers a factory already registered
 * under the package namespace URI and falls back to a new one. create maps an EClass to a concrete
 * object by its classifier id. getDynamicListPackage reaches the owning package through the base
 * factory.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DynamicListFactoryImpl extends EFactoryImpl implements DynamicListFactory {
	/**
	 * A failing registry lookup is logged and not thrown, so callers always receive a factory:
	 * either the registered one or a fresh, unregistered instance.
	 */
	public static DynamicListFactory init() {
		try {
			DynamicListFactory theFactory = (DynamicListFactory) EPackage.Registry.INSTANCE.getEFactory(DynamicListPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DynamicListFactoryImpl();
	}

	public DynamicListFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the DynamicListInstance classifier id yields an object; every other EClass ends in
		// IllegalArgumentException naming that class.
		switch (eClass.getClassifierID()) {
		case DynamicListPackage.DYNAMIC_LIST_INSTANCE:
			return createDynamicListInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DynamicListInstance createDynamicListInstance() {
		DynamicListInstanceImpl dynamicListInstance = new DynamicListInstanceImpl();
		return dynamicListInstance;
	}

	@Override
	public DynamicListPackage getDynamicListPackage() {
		return (DynamicListPackage) getEPackage();
	}
}
