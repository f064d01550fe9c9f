/*
 * Creates model objects for the global client event package. init first asks the global EPackage
 * registry for the factory registered under the package's namespace URI, and builds a new one only
 * when none is found or the lookup throws. create then maps a classifier ID to a new event
 * descriptor or parameter descriptor.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventFactory;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventPackage;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class GlobalClientEventFactoryImpl extends EFactoryImpl implements GlobalClientEventFactory {
	public static GlobalClientEventFactory init() {
		try {
			GlobalClientEventFactory theFactory = (GlobalClientEventFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/globalclientevent");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// A failed lookup is logged and not rethrown, so init always returns a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GlobalClientEventFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// ID 0 builds an event descriptor and ID 1 a parameter descriptor. Any other ID, for
		// example 2, raises IllegalArgumentException with the class name in the message.
		switch (eClass.getClassifierID()) {
		case 0:
			return new GlobalClientEventDescriptorImpl();
		case 1:
			return createGlobalClientEventParameterDescriptor();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public GlobalClientEventParameterDescriptor createGlobalClientEventParameterDescriptor() {
		return new GlobalClientEventParameterDescriptorImpl();
	}

	@Override
	public GlobalClientEventPackage getGlobalClientEventPackage() {
		return (GlobalClientEventPackage) getEPackage();
	}
}
