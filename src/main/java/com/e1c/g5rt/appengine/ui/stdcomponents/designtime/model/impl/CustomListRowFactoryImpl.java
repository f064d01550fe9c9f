/*
 * Creates CustomListRowInstance objects for the CustomListRow EMF package. The static init prefers
 * the factory registered for CustomListRowPackage.eNS_URI and builds a new one otherwise. create
 * turns an EClass into an instance by switching on its classifier id, and only one id is handled.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CustomListRowFactoryImpl extends EFactoryImpl implements CustomListRowFactory {
	/**
	 * Exceptions from the registry lookup are logged and swallowed. As with a null result, a new
	 * factory that is not registered is returned, so the result is never null.
	 */
	public static CustomListRowFactory init() {
		try {
			CustomListRowFactory theFactory = (CustomListRowFactory) EPackage.Registry.INSTANCE.getEFactory(CustomListRowPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CustomListRowFactoryImpl();
	}

	public CustomListRowFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The default branch throws IllegalArgumentException for every classifier id except
		// CUSTOM_LIST_ROW_INSTANCE.
		switch (eClass.getClassifierID()) {
		case CustomListRowPackage.CUSTOM_LIST_ROW_INSTANCE:
			return createCustomListRowInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CustomListRowInstance createCustomListRowInstance() {
		CustomListRowInstanceImpl customListRowInstance = new CustomListRowInstanceImpl();
		return customListRowInstance;
	}

	@Override
	public CustomListRowPackage getCustomListRowPackage() {
		return (CustomListRowPackage) getEPackage();
	}
}
