/*
 * Builds the model objects of the OnClickEvent package. The static init looks up the factory
 * registered for the package namespace URI and falls back to a fresh instance. create dispatches
 * on an EClass classifier id to produce an OnClickEventInstanceImpl. getOnClickEventPackage hands
 * back the package this factory was attached to when the package was constructed.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnClickEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnClickEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnClickEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class OnClickEventFactoryImpl extends EFactoryImpl implements OnClickEventFactory {
	/**
	 * Any exception from the registry lookup is logged to the Ecore plugin log, not rethrown. Both
	 * that case and an empty registry entry end in a new, unregistered factory.
	 */
	public static OnClickEventFactory init() {
		try {
			OnClickEventFactory theFactory = (OnClickEventFactory) EPackage.Registry.INSTANCE.getEFactory(OnClickEventPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OnClickEventFactoryImpl();
	}

	public OnClickEventFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The switch covers only the OnClickEventInstance classifier id. Every other id throws
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case OnClickEventPackage.ON_CLICK_EVENT_INSTANCE:
			return createOnClickEventInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public OnClickEventInstance createOnClickEventInstance() {
		// Works because OnClickEventInstanceImpl's protected constructor is reachable from this
		// package.
		OnClickEventInstanceImpl onClickEventInstance = new OnClickEventInstanceImpl();
		return onClickEventInstance;
	}

	@Override
	public OnClickEventPackage getOnClickEventPackage() {
		return (OnClickEventPackage) getEPackage();
	}
}
