/*
 * Creates DynamicListCollectionField instances for EMF. init reuses the factory registered for the
 * model namespace or builds a new one. create turns the model's single EClass into a
 * DynamicListCollectionFieldInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListCollectionFieldFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListCollectionFieldInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListCollectionFieldPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DynamicListCollectionFieldFactoryImpl extends EFactoryImpl implements DynamicListCollectionFieldFactory {
	/**
	 * Lookup failures are logged through EcorePlugin, not rethrown. A null result and an exception
	 * both end with a newly constructed factory.
	 */
	public static DynamicListCollectionFieldFactory init() {
		try {
			DynamicListCollectionFieldFactory theFactory = (DynamicListCollectionFieldFactory) EPackage.Registry.INSTANCE.getEFactory(DynamicListCollectionFieldPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DynamicListCollectionFieldFactoryImpl();
	}

	public DynamicListCollectionFieldFactoryImpl() {
		super();
	}

	/**
	 * Only the DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE classifier id is handled; any other EClass
	 * raises an IllegalArgumentException that carries its name.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case DynamicListCollectionFieldPackage.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE:
			return createDynamicListCollectionFieldInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Returns an instance with every feature unset; callers fill it through the setters or eSet.
	 */
	@Override
	public DynamicListCollectionFieldInstance createDynamicListCollectionFieldInstance() {
		DynamicListCollectionFieldInstanceImpl dynamicListCollectionFieldInstance = new DynamicListCollectionFieldInstanceImpl();
		return dynamicListCollectionFieldInstance;
	}

	@Override
	public DynamicListCollectionFieldPackage getDynamicListCollectionFieldPackage() {
		return (DynamicListCollectionFieldPackage) getEPackage();
	}
}
