/*
 * Factory for the OnOpenByLinkEvent model. The static init returns the factory registered under
 * the package namespace URI when there is one, and otherwise a new instance. create accepts only
 * the OnOpenByLinkEventInstance classifier id and builds an OnOpenByLinkEventInstanceImpl.
 * getOnOpenByLinkEventPackage casts the package that was bound to this factory when the package
 * was constructed.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnOpenByLinkEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnOpenByLinkEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnOpenByLinkEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class OnOpenByLinkEventFactoryImpl extends EFactoryImpl implements OnOpenByLinkEventFactory {
	/**
	 * Exceptions from the registry are written to the Ecore plugin log and not propagated. The
	 * caller then gets a new factory that nothing has registered.
	 */
	public static OnOpenByLinkEventFactory init() {
		try {
			OnOpenByLinkEventFactory theFactory = (OnOpenByLinkEventFactory) EPackage.Registry.INSTANCE.getEFactory(OnOpenByLinkEventPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OnOpenByLinkEventFactoryImpl();
	}

	public OnOpenByLinkEventFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch is by classifier id alone; any id other than ON_OPEN_BY_LINK_EVENT_INSTANCE
		// throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case OnOpenByLinkEventPackage.ON_OPEN_BY_LINK_EVENT_INSTANCE:
			return createOnOpenByLinkEventInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public OnOpenByLinkEventInstance createOnOpenByLinkEventInstance() {
		// Uses the protected constructor, which is reachable because this factory lives in the
		// same package.
		OnOpenByLinkEventInstanceImpl onOpenByLinkEventInstance = new OnOpenByLinkEventInstanceImpl();
		return onOpenByLinkEventInstance;
	}

	@Override
	public OnOpenByLinkEventPackage getOnOpenByLinkEventPackage() {
		return (OnOpenByLinkEventPackage) getEPackage();
	}
}
