/*
 * Creates DynamicListFieldInstance objects. init returns the factory registered for the model's
 * namespace URI when there is one, otherwise a new instance. create dispatches on the EClass
 * classifier id to the single supported class. getDynamicListFieldPackage casts the package held
 * by the base factory.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFieldFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFieldInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFieldPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DynamicListFieldFactoryImpl extends EFactoryImpl implements DynamicListFieldFactory {
	public static DynamicListFieldFactory init() {
		try {
			// The registry is queried with a literal namespace string. It must equal the URI the
			// field package registers under; otherwise the lookup yields null and an unregistered
			// factory is returned. Lookup exceptions are logged, not thrown.
			DynamicListFieldFactory theFactory = (DynamicListFieldFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/dynamiclistfield");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DynamicListFieldFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// Classifier id 0 is the only accepted value; any other EClass throws
		// IllegalArgumentException with its name.
		case 0:
			return createDynamicListFieldInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DynamicListFieldInstance createDynamicListFieldInstance() {
		return new DynamicListFieldInstanceImpl();
	}

	@Override
	public DynamicListFieldPackage getDynamicListFieldPackage() {
		return (DynamicListFieldPackage) getEPackage();
	}
}
