/*
 * Supplies objects of the row-creation event model. `init` prefers a factory already registered
 * under the package namespace URI and only builds a new one when the registry has none or the
 * lookup throws. `create` maps an `EClass` to a fresh instance by its classifier id, and
 * `getOnRowCreateEventPackage` hands back the package this factory is bound to.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowCreateEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowCreateEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowCreateEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class OnRowCreateEventFactoryImpl extends EFactoryImpl implements OnRowCreateEventFactory {
	/**
	 * Never fails outward: a lookup exception is logged through `EcorePlugin` and a new factory is
	 * returned instead, so callers always get a usable factory.
	 */
	public static OnRowCreateEventFactory init() {
		try {
			OnRowCreateEventFactory theFactory = (OnRowCreateEventFactory) EPackage.Registry.INSTANCE.getEFactory(OnRowCreateEventPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OnRowCreateEventFactoryImpl();
	}

	public OnRowCreateEventFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch is by classifier id, so only the `ON_ROW_CREATE_EVENT_INSTANCE` id is accepted;
		// any other `EClass`, even one with the same name from another package, ends in
		// `IllegalArgumentException`.
		switch (eClass.getClassifierID()) {
		case OnRowCreateEventPackage.ON_ROW_CREATE_EVENT_INSTANCE:
			return createOnRowCreateEventInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public OnRowCreateEventInstance createOnRowCreateEventInstance() {
		OnRowCreateEventInstanceImpl onRowCreateEventInstance = new OnRowCreateEventInstanceImpl();
		return onRowCreateEventInstance;
	}

	@Override
	public OnRowCreateEventPackage getOnRowCreateEventPackage() {
		// `EFactoryImpl` keeps the package it was attached to; the cast assumes that package
		// implements the event package interface.
		return (OnRowCreateEventPackage) getEPackage();
	}
}
