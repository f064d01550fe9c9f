/*
 * Creates chart legend model objects. The static init() reuses the factory registered for
 * ChartLegendPackage's namespace URI, or makes a new one when none is registered or the lookup
 * throws. create() turns a requested EClass into a legend object by classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLegendFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLegendInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLegendPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ChartLegendFactoryImpl extends EFactoryImpl implements ChartLegendFactory {
	public static ChartLegendFactory init() {
		// Any exception from the registry lookup is logged, and the method falls through to
		// constructing a new factory.
		try {
			ChartLegendFactory theFactory = (ChartLegendFactory) EPackage.Registry.INSTANCE.getEFactory(ChartLegendPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ChartLegendFactoryImpl();
	}

	public ChartLegendFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only CHART_LEGEND_INSTANCE is accepted; any other classifier id throws
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case ChartLegendPackage.CHART_LEGEND_INSTANCE:
			return createChartLegendInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ChartLegendInstance createChartLegendInstance() {
		// The legend object is constructed with no features set.
		ChartLegendInstanceImpl chartLegendInstance = new ChartLegendInstanceImpl();
		return chartLegendInstance;
	}

	@Override
	public ChartLegendPackage getChartLegendPackage() {
		return (ChartLegendPackage) getEPackage();
	}
}
