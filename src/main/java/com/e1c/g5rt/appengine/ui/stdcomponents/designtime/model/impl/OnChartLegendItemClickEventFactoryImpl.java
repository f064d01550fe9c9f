/*
 * Creates model objects for the OnChartLegendItemClickEvent package, whose only class is the
 * legend-item click event. init() returns the factory registered for the package namespace URI
 * when one exists and otherwise constructs a new one. create(EClass) dispatches on the classifier
 * id of the EClass it receives and leaves construction to the typed create method.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class OnChartLegendItemClickEventFactoryImpl extends EFactoryImpl implements OnChartLegendItemClickEventFactory {
	public static OnChartLegendItemClickEventFactory init() {
		try {
			OnChartLegendItemClickEventFactory theFactory = (OnChartLegendItemClickEventFactory) EPackage.Registry.INSTANCE.getEFactory(OnChartLegendItemClickEventPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// A lookup that throws is logged and treated like a lookup that returns null: both end
			// with a newly built factory below.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OnChartLegendItemClickEventFactoryImpl();
	}

	public OnChartLegendItemClickEventFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case OnChartLegendItemClickEventPackage.ON_CHART_LEGEND_ITEM_CLICK_EVENT_INSTANCE:
			return createOnChartLegendItemClickEventInstance();
		default:
			// Only the event instance classifier id is accepted; an EClass from any other package
			// or with any other id ends in an IllegalArgumentException that names it.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public OnChartLegendItemClickEventInstance createOnChartLegendItemClickEventInstance() {
		OnChartLegendItemClickEventInstanceImpl onChartLegendItemClickEventInstance = new OnChartLegendItemClickEventInstanceImpl();
		return onChartLegendItemClickEventInstance;
	}

	@Override
	public OnChartLegendItemClickEventPackage getOnChartLegendItemClickEventPackage() {
		return (OnChartLegendItemClickEventPackage) getEPackage();
	}
}
