/*
 * Creates the model objects of the OnGanttChartClickEvent package. init hands out the factory
 * registered for the package namespace, or builds a fresh one. create maps an EClass, by its
 * classifier id, to a new OnGanttChartClickEventInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class OnGanttChartClickEventFactoryImpl extends EFactoryImpl implements OnGanttChartClickEventFactory {
	/**
	 * Returns the registered factory when the registry has one. If the lookup gives null, a new
	 * factory is returned. If the lookup throws, for example because the registered factory fails
	 * the cast, the exception is logged and a new, unregistered factory is returned.
	 */
	public static OnGanttChartClickEventFactory init() {
		try {
			OnGanttChartClickEventFactory theFactory = (OnGanttChartClickEventFactory) EPackage.Registry.INSTANCE.getEFactory(OnGanttChartClickEventPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OnGanttChartClickEventFactoryImpl();
	}

	public OnGanttChartClickEventFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Any classifier id other than the instance class ends in an IllegalArgumentException that
		// names the class.
		switch (eClass.getClassifierID()) {
		case OnGanttChartClickEventPackage.ON_GANTT_CHART_CLICK_EVENT_INSTANCE:
			return createOnGanttChartClickEventInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public OnGanttChartClickEventInstance createOnGanttChartClickEventInstance() {
		OnGanttChartClickEventInstanceImpl onGanttChartClickEventInstance = new OnGanttChartClickEventInstanceImpl();
		return onGanttChartClickEventInstance;
	}

	@Override
	public OnGanttChartClickEventPackage getOnGanttChartClickEventPackage() {
		return (OnGanttChartClickEventPackage) getEPackage();
	}
}
