/*
 * Supplies instances of the OnChangeEvent model's single class. init() returns the factory
 * registered under the package namespace URI. If there is none, or if the lookup throws, it logs
 * the error and builds a new factory. create(EClass) maps the classifier id to
 * createOnChangeEventInstance, which constructs an OnChangeEventInstanceImpl.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnChangeEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnChangeEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnChangeEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class OnChangeEventFactoryImpl extends EFactoryImpl implements OnChangeEventFactory {
	/**
	 * Lookup exceptions are logged and swallowed, so a usable factory is always returned.
	 */
	public static OnChangeEventFactory init() {
		try {
			OnChangeEventFactory theFactory = (OnChangeEventFactory) EPackage.Registry.INSTANCE.getEFactory(OnChangeEventPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OnChangeEventFactoryImpl();
	}

	public OnChangeEventFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Any classifier other than ON_CHANGE_EVENT_INSTANCE raises IllegalArgumentException with
		// the class name.
		switch (eClass.getClassifierID()) {
		case OnChangeEventPackage.ON_CHANGE_EVENT_INSTANCE:
			return createOnChangeEventInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public OnChangeEventInstance createOnChangeEventInstance() {
		// The implementation constructor is protected, so instances are created here or through
		// create(EClass).
		OnChangeEventInstanceImpl onChangeEventInstance = new OnChangeEventInstanceImpl();
		return onChangeEventInstance;
	}

	@Override
	public OnChangeEventPackage getOnChangeEventPackage() {
		// The cast relies on this factory being attached to the OnChangeEventPackageImpl whose
		// constructor receives it.
		return (OnChangeEventPackage) getEPackage();
	}
}
