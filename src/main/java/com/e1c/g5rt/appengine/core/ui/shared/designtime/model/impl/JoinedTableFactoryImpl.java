/*
 * Supplies the EMF factory for JoinedTableInstance objects. init() prefers the factory already
 * registered under JoinedTablePackage.eNS_URI and creates one only when none is found. create()
 * dispatches on the classifier ID to the typed creator.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTableFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTableInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTablePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class JoinedTableFactoryImpl extends EFactoryImpl implements JoinedTableFactory {
	public static JoinedTableFactory init() {
		try {
			// A null from the registry means no factory is registered yet, and control falls
			// through to a new one.
			JoinedTableFactory theFactory = (JoinedTableFactory) EPackage.Registry.INSTANCE.getEFactory(JoinedTablePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// Logging instead of rethrowing means init() always yields a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new JoinedTableFactoryImpl();
	}

	public JoinedTableFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// This is the only class served; any other EClass ends in IllegalArgumentException.
		case JoinedTablePackage.JOINED_TABLE_INSTANCE:
			return createJoinedTableInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public JoinedTableInstance createJoinedTableInstance() {
		// The instance constructor is protected, so creation is expected to go through here.
		JoinedTableInstanceImpl joinedTableInstance = new JoinedTableInstanceImpl();
		return joinedTableInstance;
	}

	@Override
	public JoinedTablePackage getJoinedTablePackage() {
		// JoinedTablePackageImpl binds this factory to itself at construction, which makes this
		// cast hold.
		return (JoinedTablePackage) getEPackage();
	}
}
