/*
 * Creates model objects for the OnChartSeriesItemClickEvent package, which defines one class, the
 * series-item click event. init() first asks the registry for the factory bound to the package
 * namespace URI and builds a new one only when none is found or the lookup fails. create(EClass)
 * chooses the concrete class from the EClass's classifier id and delegates to the typed create
 * method.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class OnChartSeriesItemClickEventFactoryImpl extends EFactoryImpl implements OnChartSeriesItemClickEventFactory {
	public static OnChartSeriesItemClickEventFactory init() {
		try {
			OnChartSeriesItemClickEventFactory theFactory = (OnChartSeriesItemClickEventFactory) EPackage.Registry.INSTANCE.getEFactory(OnChartSeriesItemClickEventPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// Exceptions from the registry lookup are logged, not rethrown; the method then builds
			// a new factory, the same result as a null lookup.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OnChartSeriesItemClickEventFactoryImpl();
	}

	public OnChartSeriesItemClickEventFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case OnChartSeriesItemClickEventPackage.ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE:
			return createOnChartSeriesItemClickEventInstance();
		default:
			// Any classifier id besides the event instance one, such as that of a class from
			// another package, makes this throw IllegalArgumentException with the class name.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public OnChartSeriesItemClickEventInstance createOnChartSeriesItemClickEventInstance() {
		OnChartSeriesItemClickEventInstanceImpl onChartSeriesItemClickEventInstance = new OnChartSeriesItemClickEventInstanceImpl();
		return onChartSeriesItemClickEventInstance;
	}

	@Override
	public OnChartSeriesItemClickEventPackage getOnChartSeriesItemClickEventPackage() {
		return (OnChartSeriesItemClickEventPackage) getEPackage();
	}
}
