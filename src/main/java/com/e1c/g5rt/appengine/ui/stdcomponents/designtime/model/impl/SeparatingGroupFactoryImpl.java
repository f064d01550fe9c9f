/*
 * Creates SeparatingGroup model objects for EMF. init hands back the factory already registered
 * under the SeparatingGroupPackage namespace URI, or builds a new one. create turns an EClass into
 * a new SeparatingGroupInstanceImpl, choosing by the class's classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SeparatingGroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SeparatingGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SeparatingGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class SeparatingGroupFactoryImpl extends EFactoryImpl implements SeparatingGroupFactory {
	public static SeparatingGroupFactory init() {
		try {
			// If the registry lookup or the cast fails, the error is caught below and logged
			// rather than thrown, and init falls through to a new factory that is not put into the
			// registry.
			SeparatingGroupFactory theFactory = (SeparatingGroupFactory) EPackage.Registry.INSTANCE.getEFactory(SeparatingGroupPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SeparatingGroupFactoryImpl();
	}

	public SeparatingGroupFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch is by classifier id only, and SEPARATING_GROUP_INSTANCE is the single id
		// handled.
		switch (eClass.getClassifierID()) {
		case SeparatingGroupPackage.SEPARATING_GROUP_INSTANCE:
			return createSeparatingGroupInstance();
		default:
			// Every other classifier ends here, with the class name in the exception message.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public SeparatingGroupInstance createSeparatingGroupInstance() {
		SeparatingGroupInstanceImpl separatingGroupInstance = new SeparatingGroupInstanceImpl();
		return separatingGroupInstance;
	}

	@Override
	public SeparatingGroupPackage getSeparatingGroupPackage() {
		return (SeparatingGroupPackage) getEPackage();
	}
}
