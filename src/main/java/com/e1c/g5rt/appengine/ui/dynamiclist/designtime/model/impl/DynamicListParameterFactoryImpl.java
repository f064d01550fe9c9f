/*
 * Creates DynamicListParameterInstance objects. init returns the factory already registered under
 * DynamicListParameterPackage.eNS_URI, or a new one when there is none or the lookup fails. create
 * turns an EClass into a concrete object by its classifier id. The package accessor casts the
 * package held by the base factory.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListParameterFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListParameterInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListParameterPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DynamicListParameterFactoryImpl extends EFactoryImpl implements DynamicListParameterFactory {
	/**
	 * Any exception from the registry lookup is logged through EcorePlugin and swallowed, so a
	 * factory is always returned, possibly one that is not registered.
	 */
	public static DynamicListParameterFactory init() {
		try {
			DynamicListParameterFactory theFactory = (DynamicListParameterFactory) EPackage.Registry.INSTANCE.getEFactory(DynamicListParameterPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DynamicListParameterFactoryImpl();
	}

	public DynamicListParameterFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// The accepted id is the package's DYNAMIC_LIST_PARAMETER_INSTANCE constant. Any other
		// classifier, including one from a different package, throws IllegalArgumentException with
		// the class name.
		case DynamicListParameterPackage.DYNAMIC_LIST_PARAMETER_INSTANCE:
			return createDynamicListParameterInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DynamicListParameterInstance createDynamicListParameterInstance() {
		DynamicListParameterInstanceImpl dynamicListParameterInstance = new DynamicListParameterInstanceImpl();
		return dynamicListParameterInstance;
	}

	@Override
	public DynamicListParameterPackage getDynamicListParameterPackage() {
		return (DynamicListParameterPackage) getEPackage();
	}
}
