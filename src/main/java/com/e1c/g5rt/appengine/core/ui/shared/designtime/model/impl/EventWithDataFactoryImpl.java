/*
 * Creates EventWithData model objects. init prefers the factory registered in the global package
 * registry for EventWithDataPackage.eNS_URI and constructs its own only when the registry has none
 * or the lookup throws. create recognises a single classifier id, EVENT_WITH_DATA_INSTANCE, and
 * answers with a new EventWithDataInstanceImpl. For example, passing the ComponentEventInstance
 * class to this factory ends in an IllegalArgumentException naming that class.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.EventWithDataFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.EventWithDataInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.EventWithDataPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class EventWithDataFactoryImpl extends EFactoryImpl implements EventWithDataFactory {
	public static EventWithDataFactory init() {
		try {
			EventWithDataFactory theFactory = (EventWithDataFactory) EPackage.Registry.INSTANCE.getEFactory(EventWithDataPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// The exception is only logged, so callers always get a factory back.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new EventWithDataFactoryImpl();
	}

	public EventWithDataFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case EventWithDataPackage.EVENT_WITH_DATA_INSTANCE:
			return createEventWithDataInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public EventWithDataInstance createEventWithDataInstance() {
		EventWithDataInstanceImpl eventWithDataInstance = new EventWithDataInstanceImpl();
		return eventWithDataInstance;
	}

	@Override
	public EventWithDataPackage getEventWithDataPackage() {
		return (EventWithDataPackage) getEPackage();
	}
}
