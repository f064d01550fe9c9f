/*
 * Creates CustomListInstance objects for the CustomList EMF package. init returns the factory
 * already registered under the package's namespace URI, or a new instance if there is none, and
 * create maps a requested EClass to the one concrete class this factory knows by its classifier
 * id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CustomListFactoryImpl extends EFactoryImpl implements CustomListFactory {
	/**
	 * A failed registry lookup is only logged. Both that case and a null result end in a new
	 * factory that is not registered, so callers always get a non-null instance.
	 */
	public static CustomListFactory init() {
		try {
			CustomListFactory theFactory = (CustomListFactory) EPackage.Registry.INSTANCE.getEFactory(CustomListPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CustomListFactoryImpl();
	}

	public CustomListFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the CUSTOM_LIST_INSTANCE id is accepted. Any other id throws
		// IllegalArgumentException naming the class, rather than returning null.
		switch (eClass.getClassifierID()) {
		case CustomListPackage.CUSTOM_LIST_INSTANCE:
			return createCustomListInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CustomListInstance createCustomListInstance() {
		CustomListInstanceImpl customListInstance = new CustomListInstanceImpl();
		return customListInstance;
	}

	@Override
	public CustomListPackage getCustomListPackage() {
		return (CustomListPackage) getEPackage();
	}
}
