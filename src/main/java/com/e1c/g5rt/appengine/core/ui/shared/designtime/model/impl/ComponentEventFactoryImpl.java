/*
 * Creates ComponentEvent model objects for the package that ComponentEventPackage describes. init
 * looks up the factory registered under the package namespace URI and returns it. It builds a
 * fresh instance only when none is registered or the lookup fails. create maps a class to a new
 * ComponentEventInstanceImpl by classifier id, so the id that ComponentEventPackageImpl gives that
 * class must match the constant in the switch.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ComponentEventFactoryImpl extends EFactoryImpl implements ComponentEventFactory {
	public static ComponentEventFactory init() {
		try {
			ComponentEventFactory theFactory = (ComponentEventFactory) EPackage.Registry.INSTANCE.getEFactory(ComponentEventPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// A failing lookup is logged, not rethrown, so init still returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ComponentEventFactoryImpl();
	}

	public ComponentEventFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case ComponentEventPackage.COMPONENT_EVENT_INSTANCE:
			return createComponentEventInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ComponentEventInstance createComponentEventInstance() {
		ComponentEventInstanceImpl componentEventInstance = new ComponentEventInstanceImpl();
		return componentEventInstance;
	}

	@Override
	public ComponentEventPackage getComponentEventPackage() {
		return (ComponentEventPackage) getEPackage();
	}
}
