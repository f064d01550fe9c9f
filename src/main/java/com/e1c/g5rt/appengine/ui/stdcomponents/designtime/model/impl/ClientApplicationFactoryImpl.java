/*
 * EMF factory for the ClientApplication model. init returns the factory already registered for the
 * package's namespace URI; if there is none, or the lookup throws, it builds a new one. create
 * turns the package's one metaclass into a new ClientApplicationInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ClientApplicationFactoryImpl extends EFactoryImpl implements ClientApplicationFactory {
	public static ClientApplicationFactory init() {
		try {
			// Lookup failures are logged and swallowed, so init always returns a factory.
			ClientApplicationFactory theFactory = (ClientApplicationFactory) EPackage.Registry.INSTANCE.getEFactory(ClientApplicationPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ClientApplicationFactoryImpl();
	}

	public ClientApplicationFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch uses only the classifier id; any id other than CLIENT_APPLICATION_INSTANCE ends
		// in IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case ClientApplicationPackage.CLIENT_APPLICATION_INSTANCE:
			return createClientApplicationInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ClientApplicationInstance createClientApplicationInstance() {
		ClientApplicationInstanceImpl clientApplicationInstance = new ClientApplicationInstanceImpl();
		return clientApplicationInstance;
	}

	@Override
	public ClientApplicationPackage getClientApplicationPackage() {
		return (ClientApplicationPackage) getEPackage();
	}
}
