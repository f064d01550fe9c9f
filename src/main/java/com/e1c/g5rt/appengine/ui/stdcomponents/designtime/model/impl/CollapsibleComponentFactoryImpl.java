/*
 * EMF factory for the CollapsibleComponent model. init looks for a factory already registered
 * under CollapsibleComponentPackage's namespace URI and, failing that, logs any exception and
 * creates a new one. create builds a CollapsibleComponentInstanceImpl for the single known
 * classifier and throws for all others.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollapsibleComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollapsibleComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollapsibleComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CollapsibleComponentFactoryImpl extends EFactoryImpl implements CollapsibleComponentFactory {
	public static CollapsibleComponentFactory init() {
		try {
			// Exceptions from the lookup are logged rather than rethrown, and a new factory is
			// returned instead.
			CollapsibleComponentFactory theFactory = (CollapsibleComponentFactory) EPackage.Registry.INSTANCE.getEFactory(CollapsibleComponentPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CollapsibleComponentFactoryImpl();
	}

	public CollapsibleComponentFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only COLLAPSIBLE_COMPONENT_INSTANCE is accepted; any other classifier id gives
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case CollapsibleComponentPackage.COLLAPSIBLE_COMPONENT_INSTANCE:
			return createCollapsibleComponentInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CollapsibleComponentInstance createCollapsibleComponentInstance() {
		// The only outside route to an instance, since its constructor is protected.
		CollapsibleComponentInstanceImpl collapsibleComponentInstance = new CollapsibleComponentInstanceImpl();
		return collapsibleComponentInstance;
	}

	@Override
	public CollapsibleComponentPackage getCollapsibleComponentPackage() {
		return (CollapsibleComponentPackage) getEPackage();
	}
}
