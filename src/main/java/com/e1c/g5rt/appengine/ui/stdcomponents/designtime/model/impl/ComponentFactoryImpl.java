/*
 * Creates ComponentInstance objects for the package under ComponentPackage.eNS_URI and hands out
 * that package's factory. init() prefers a factory already held by the global EPackage registry
 * and builds a new one only when none is found or the lookup fails. create dispatches on the
 * classifier id of the requested EClass and accepts only COMPONENT_INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ComponentFactoryImpl extends EFactoryImpl implements ComponentFactory {
	public static ComponentFactory init() {
		try {
			// A registered factory of another type makes this cast throw ClassCastException, which
			// the catch below logs before a new factory is made.
			ComponentFactory theFactory = (ComponentFactory) EPackage.Registry.INSTANCE.getEFactory(ComponentPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ComponentFactoryImpl();
	}

	public ComponentFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case ComponentPackage.COMPONENT_INSTANCE:
			return createComponentInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ComponentInstance createComponentInstance() {
		ComponentInstanceImpl componentInstance = new ComponentInstanceImpl();
		return componentInstance;
	}

	@Override
	public ComponentPackage getComponentPackage() {
		return (ComponentPackage) getEPackage();
	}
}
