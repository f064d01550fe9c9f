/*
 * Creates DataDiscoveryInstance objects for the DataDiscovery EMF package. init hands back the
 * factory registered for DataDiscoveryPackage.eNS_URI when there is one, otherwise a new one.
 * create dispatches on the classifier id of the requested EClass, and only one id is handled.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DataDiscoveryFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DataDiscoveryInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DataDiscoveryPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DataDiscoveryFactoryImpl extends EFactoryImpl implements DataDiscoveryFactory {
	/**
	 * A lookup that throws is logged through EcorePlugin and treated like a missing entry. Either
	 * way a new factory that is not registered is returned, never null.
	 */
	public static DataDiscoveryFactory init() {
		try {
			DataDiscoveryFactory theFactory = (DataDiscoveryFactory) EPackage.Registry.INSTANCE.getEFactory(DataDiscoveryPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DataDiscoveryFactoryImpl();
	}

	public DataDiscoveryFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only DATA_DISCOVERY_INSTANCE is supported. Every other classifier id throws
		// IllegalArgumentException carrying the class name.
		switch (eClass.getClassifierID()) {
		case DataDiscoveryPackage.DATA_DISCOVERY_INSTANCE:
			return createDataDiscoveryInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DataDiscoveryInstance createDataDiscoveryInstance() {
		DataDiscoveryInstanceImpl dataDiscoveryInstance = new DataDiscoveryInstanceImpl();
		return dataDiscoveryInstance;
	}

	@Override
	public DataDiscoveryPackage getDataDiscoveryPackage() {
		return (DataDiscoveryPackage) getEPackage();
	}
}
