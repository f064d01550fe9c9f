/*
 * Creates OrganigramItemInstance objects for the organigramitem Ecore model, and reuses a factory
 * already present in the global package registry when one exists.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramItemFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class OrganigramItemFactoryImpl extends EFactoryImpl implements OrganigramItemFactory {
	/**
	 * Finds the factory registered for the organigramitem namespace URI. If none is registered, or
	 * the lookup throws, the exception is logged and a new factory is returned that is not
	 * registered.
	 */
	public static OrganigramItemFactory init() {
		try {
			OrganigramItemFactory theFactory = (OrganigramItemFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigramitem");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OrganigramItemFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier id 0 maps to an object. Any other id raises IllegalArgumentException
		// with the class name.
		switch (eClass.getClassifierID()) {
		case 0:
			return createOrganigramItemInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public OrganigramItemInstance createOrganigramItemInstance() {
		return new OrganigramItemInstanceImpl();
	}

	@Override
	public OrganigramItemPackage getOrganigramItemPackage() {
		// Casts the package that owns this factory.
		return (OrganigramItemPackage) getEPackage();
	}
}
