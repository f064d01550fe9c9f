/*
 * Produces the model objects of the OnGanttChartScaleChangeEvent package. The only class it can
 * build is the scale-change event instance, and any other EClass handed to create is refused.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class OnGanttChartScaleChangeEventFactoryImpl extends EFactoryImpl implements OnGanttChartScaleChangeEventFactory {
	/**
	 * Looks up the factory registered under the package's namespace URI. A null result falls
	 * through to a new factory. An exception, including a ClassCastException when the registered
	 * factory is of another type, is logged and also ends in a new factory that is not itself
	 * registered.
	 */
	public static OnGanttChartScaleChangeEventFactory init() {
		try {
			OnGanttChartScaleChangeEventFactory theFactory = (OnGanttChartScaleChangeEventFactory) EPackage.Registry.INSTANCE.getEFactory(OnGanttChartScaleChangeEventPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OnGanttChartScaleChangeEventFactoryImpl();
	}

	public OnGanttChartScaleChangeEventFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The switch compares classifier ids. The one known id yields a new instance, and every
		// other id throws an IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case OnGanttChartScaleChangeEventPackage.ON_GANTT_CHART_SCALE_CHANGE_EVENT_INSTANCE:
			return createOnGanttChartScaleChangeEventInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public OnGanttChartScaleChangeEventInstance createOnGanttChartScaleChangeEventInstance() {
		OnGanttChartScaleChangeEventInstanceImpl onGanttChartScaleChangeEventInstance = new OnGanttChartScaleChangeEventInstanceImpl();
		return onGanttChartScaleChangeEventInstance;
	}

	@Override
	public OnGanttChartScaleChangeEventPackage getOnGanttChartScaleChangeEventPackage() {
		return (OnGanttChartScaleChangeEventPackage) getEPackage();
	}
}
