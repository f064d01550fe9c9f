/*
 * Creates CustomTableColumnInstance objects for the CustomTableColumn EMF package. init looks up
 * the factory registered for the package's namespace URI and falls back to a newly built one if
 * the lookup fails or finds nothing. create checks the requested EClass's classifier id and builds
 * the only class this package defines.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomTableColumnFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomTableColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomTableColumnPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CustomTableColumnFactoryImpl extends EFactoryImpl implements CustomTableColumnFactory {
	/**
	 * Any exception from EPackage.Registry is logged through EcorePlugin and swallowed. The method
	 * then returns a new factory that nothing has registered, so the caller never sees null or the
	 * exception.
	 */
	public static CustomTableColumnFactory init() {
		try {
			CustomTableColumnFactory theFactory = (CustomTableColumnFactory) EPackage.Registry.INSTANCE.getEFactory(CustomTableColumnPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CustomTableColumnFactoryImpl();
	}

	public CustomTableColumnFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier ids other than CUSTOM_TABLE_COLUMN_INSTANCE end in IllegalArgumentException,
		// whose message names the rejected class.
		switch (eClass.getClassifierID()) {
		case CustomTableColumnPackage.CUSTOM_TABLE_COLUMN_INSTANCE:
			return createCustomTableColumnInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CustomTableColumnInstance createCustomTableColumnInstance() {
		CustomTableColumnInstanceImpl customTableColumnInstance = new CustomTableColumnInstanceImpl();
		return customTableColumnInstance;
	}

	@Override
	public CustomTableColumnPackage getCustomTableColumnPackage() {
		return (CustomTableColumnPackage) getEPackage();
	}
}
