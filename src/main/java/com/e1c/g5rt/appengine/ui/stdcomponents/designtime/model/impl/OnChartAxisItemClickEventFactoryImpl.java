/*
 * Creates model objects for the OnChartAxisItemClickEvent package, which knows a single class.
 * init() prefers the factory already registered for the package namespace URI and builds a fresh
 * one otherwise. create(EClass) picks the concrete class by the classifier id of the EClass it is
 * given and hands construction to the typed create method.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class OnChartAxisItemClickEventFactoryImpl extends EFactoryImpl implements OnChartAxisItemClickEventFactory {
	public static OnChartAxisItemClickEventFactory init() {
		try {
			OnChartAxisItemClickEventFactory theFactory = (OnChartAxisItemClickEventFactory) EPackage.Registry.INSTANCE.getEFactory(OnChartAxisItemClickEventPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// A failed registry lookup is only logged; control then falls through to build a new
			// factory, just as it does when the lookup returns null.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OnChartAxisItemClickEventFactoryImpl();
	}

	public OnChartAxisItemClickEventFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case OnChartAxisItemClickEventPackage.ON_CHART_AXIS_ITEM_CLICK_EVENT_INSTANCE:
			return createOnChartAxisItemClickEventInstance();
		// Any other classifier id, for example that of an EClass from another package, is rejected
		// with an IllegalArgumentException that names the class.
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public OnChartAxisItemClickEventInstance createOnChartAxisItemClickEventInstance() {
		OnChartAxisItemClickEventInstanceImpl onChartAxisItemClickEventInstance = new OnChartAxisItemClickEventInstanceImpl();
		return onChartAxisItemClickEventInstance;
	}

	@Override
	public OnChartAxisItemClickEventPackage getOnChartAxisItemClickEventPackage() {
		return (OnChartAxisItemClickEventPackage) getEPackage();
	}
}
