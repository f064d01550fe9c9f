/*
 * Creates before-change event objects for the model. init reuses a factory already registered for
 * the package's namespace, create dispatches on the classifier id, and the package accessor casts
 * the owning package.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class BeforeChangeEventFactoryImpl extends EFactoryImpl implements BeforeChangeEventFactory {
	public static BeforeChangeEventFactory init() {
		try {
			BeforeChangeEventFactory theFactory = (BeforeChangeEventFactory) EPackage.Registry.INSTANCE.getEFactory(BeforeChangeEventPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// Any failure from the registry lookup or the cast is logged, and the method still
			// returns a fresh factory below.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BeforeChangeEventFactoryImpl();
	}

	public BeforeChangeEventFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the before-change classifier id is known; any other EClass raises
		// IllegalArgumentException naming that class.
		switch (eClass.getClassifierID()) {
		case BeforeChangeEventPackage.BEFORE_CHANGE_EVENT_INSTANCE:
			return createBeforeChangeEventInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public BeforeChangeEventInstance createBeforeChangeEventInstance() {
		// Each call returns a new object whose features stay unset until assigned.
		BeforeChangeEventInstanceImpl beforeChangeEventInstance = new BeforeChangeEventInstanceImpl();
		return beforeChangeEventInstance;
	}

	@Override
	public BeforeChangeEventPackage getBeforeChangeEventPackage() {
		return (BeforeChangeEventPackage) getEPackage();
	}
}
