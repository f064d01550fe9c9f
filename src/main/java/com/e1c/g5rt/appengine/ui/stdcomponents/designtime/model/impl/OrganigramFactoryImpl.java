/*
 * Creates OrganigramInstance objects for the organigram Ecore model, and prefers a factory that
 * the global package registry already holds.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class OrganigramFactoryImpl extends EFactoryImpl implements OrganigramFactory {
	/**
	 * Returns the factory registered under the organigram namespace URI. If none is registered, or
	 * the lookup throws, the exception is logged and a new factory is returned that is not
	 * registered.
	 */
	public static OrganigramFactory init() {
		try {
			OrganigramFactory theFactory = (OrganigramFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigram");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OrganigramFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier id 0 is the only case. Any other id throws IllegalArgumentException naming
		// the class.
		switch (eClass.getClassifierID()) {
		case 0:
			return createOrganigramInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public OrganigramInstance createOrganigramInstance() {
		return new OrganigramInstanceImpl();
	}

	@Override
	public OrganigramPackage getOrganigramPackage() {
		// Casts the package this factory is attached to.
		return (OrganigramPackage) getEPackage();
	}
}
