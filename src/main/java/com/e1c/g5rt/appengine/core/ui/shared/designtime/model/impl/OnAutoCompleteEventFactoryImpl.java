/*
 * Supplies instances of the OnAutoCompleteEvent model's single class. init() prefers the factory
 * registered under the package namespace URI. If none is found, or if the lookup throws, it logs
 * the error and builds a new factory. create(EClass) dispatches on the classifier id to the
 * creator method, which constructs an OnAutoCompleteEventInstanceImpl.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnAutoCompleteEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnAutoCompleteEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnAutoCompleteEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class OnAutoCompleteEventFactoryImpl extends EFactoryImpl implements OnAutoCompleteEventFactory {
	/**
	 * Exceptions from the registry are only logged here, so init() always returns some factory.
	 */
	public static OnAutoCompleteEventFactory init() {
		try {
			OnAutoCompleteEventFactory theFactory = (OnAutoCompleteEventFactory) EPackage.Registry.INSTANCE.getEFactory(OnAutoCompleteEventPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OnAutoCompleteEventFactoryImpl();
	}

	public OnAutoCompleteEventFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only ON_AUTO_COMPLETE_EVENT_INSTANCE is accepted; any other classifier raises
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case OnAutoCompleteEventPackage.ON_AUTO_COMPLETE_EVENT_INSTANCE:
			return createOnAutoCompleteEventInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public OnAutoCompleteEventInstance createOnAutoCompleteEventInstance() {
		// The implementation constructor is protected, so this method and create(EClass) are how
		// instances are made.
		OnAutoCompleteEventInstanceImpl onAutoCompleteEventInstance = new OnAutoCompleteEventInstanceImpl();
		return onAutoCompleteEventInstance;
	}

	@Override
	public OnAutoCompleteEventPackage getOnAutoCompleteEventPackage() {
		// Valid because this factory's package is the OnAutoCompleteEventPackageImpl that receives
		// it at construction.
		return (OnAutoCompleteEventPackage) getEPackage();
	}
}
