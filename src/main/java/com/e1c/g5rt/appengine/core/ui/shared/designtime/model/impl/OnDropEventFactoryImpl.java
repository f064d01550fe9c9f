/*
 * Creates objects of the OnDropEvent model. init prefers the factory already registered for the
 * package namespace URI and otherwise constructs one. create maps the single known classifier id
 * to an OnDropEventInstanceImpl and rejects all others. The typed package getter returns the
 * package this factory was bound to when that package was constructed.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnDropEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnDropEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnDropEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class OnDropEventFactoryImpl extends EFactoryImpl implements OnDropEventFactory {
	/**
	 * A failed registry lookup is logged through EcorePlugin and swallowed. Either that or a null
	 * result leads to a new factory that is not put in the registry.
	 */
	public static OnDropEventFactory init() {
		try {
			OnDropEventFactory theFactory = (OnDropEventFactory) EPackage.Registry.INSTANCE.getEFactory(OnDropEventPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OnDropEventFactoryImpl();
	}

	public OnDropEventFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Any classifier id other than ON_DROP_EVENT_INSTANCE ends in IllegalArgumentException
		// with the class name in the message.
		switch (eClass.getClassifierID()) {
		case OnDropEventPackage.ON_DROP_EVENT_INSTANCE:
			return createOnDropEventInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public OnDropEventInstance createOnDropEventInstance() {
		// Allowed because the instance constructor is protected and this factory shares its
		// package.
		OnDropEventInstanceImpl onDropEventInstance = new OnDropEventInstanceImpl();
		return onDropEventInstance;
	}

	@Override
	public OnDropEventPackage getOnDropEventPackage() {
		return (OnDropEventPackage) getEPackage();
	}
}
