/*
 * Supplies objects of the row-edit event model. `init` reuses a factory registered under the
 * package namespace URI and falls back to a new one when none is registered or the lookup throws.
 * `create` maps an `EClass` to a new instance by its classifier id, and the package getter returns
 * the package this factory is bound to.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowEditEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowEditEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowEditEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class OnRowEditEventFactoryImpl extends EFactoryImpl implements OnRowEditEventFactory {
	/**
	 * A failed lookup is logged, not rethrown, so a factory is always returned.
	 */
	public static OnRowEditEventFactory init() {
		try {
			OnRowEditEventFactory theFactory = (OnRowEditEventFactory) EPackage.Registry.INSTANCE.getEFactory(OnRowEditEventPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OnRowEditEventFactoryImpl();
	}

	public OnRowEditEventFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the `ON_ROW_EDIT_EVENT_INSTANCE` classifier id is handled; any other class,
		// including classes from other packages, raises `IllegalArgumentException`.
		switch (eClass.getClassifierID()) {
		case OnRowEditEventPackage.ON_ROW_EDIT_EVENT_INSTANCE:
			return createOnRowEditEventInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public OnRowEditEventInstance createOnRowEditEventInstance() {
		OnRowEditEventInstanceImpl onRowEditEventInstance = new OnRowEditEventInstanceImpl();
		return onRowEditEventInstance;
	}

	@Override
	public OnRowEditEventPackage getOnRowEditEventPackage() {
		// Cast of the package attached to this factory by `EFactoryImpl`; it assumes that package
		// implements the row-edit package interface.
		return (OnRowEditEventPackage) getEPackage();
	}
}
