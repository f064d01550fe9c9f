/*
 * Supplies the model objects for the DynamicListTable package through EMF's reflective factory
 * contract. The static init prefers the factory already registered under the package namespace URI
 * and builds a fresh one only when none is found or the lookup fails. The create method dispatches
 * on the classifier id and supports only the DynamicListTableInstance class. The package accessor
 * returns whichever package this factory was attached to.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTableFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTableInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTablePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DynamicListTableFactoryImpl extends EFactoryImpl implements DynamicListTableFactory {
	public static DynamicListTableFactory init() {
		try {
			// The lookup goes to the global EMF package registry, keyed by the same eNS_URI under
			// which DynamicListTablePackageImpl.init registers its package.
			DynamicListTableFactory theFactory = (DynamicListTableFactory) EPackage.Registry.INSTANCE.getEFactory(DynamicListTablePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// A failed lookup is logged rather than thrown, so callers always receive a usable
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DynamicListTableFactoryImpl();
	}

	public DynamicListTableFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// This is the only supported classifier; any other EClass, even one from another package
		// with a matching id, ends in the IllegalArgumentException below.
		switch (eClass.getClassifierID()) {
		case DynamicListTablePackage.DYNAMIC_LIST_TABLE_INSTANCE:
			return createDynamicListTableInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DynamicListTableInstance createDynamicListTableInstance() {
		DynamicListTableInstanceImpl dynamicListTableInstance = new DynamicListTableInstanceImpl();
		return dynamicListTableInstance;
	}

	@Override
	public DynamicListTablePackage getDynamicListTablePackage() {
		// The cast holds only when the owning package is the DynamicListTablePackage.
		return (DynamicListTablePackage) getEPackage();
	}
}
