/*
 * Creates funnel chart series model objects. The static init() prefers the factory registered for
 * ChartFunnelSeriesPackage's namespace URI and falls back to a new instance when there is none or
 * the lookup throws. create() maps a requested EClass to the concrete object by its classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartFunnelSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartFunnelSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartFunnelSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ChartFunnelSeriesFactoryImpl extends EFactoryImpl implements ChartFunnelSeriesFactory {
	public static ChartFunnelSeriesFactory init() {
		// A failed lookup is only logged, so init() always has a factory to return.
		try {
			ChartFunnelSeriesFactory theFactory = (ChartFunnelSeriesFactory) EPackage.Registry.INSTANCE.getEFactory(ChartFunnelSeriesPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ChartFunnelSeriesFactoryImpl();
	}

	public ChartFunnelSeriesFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The switch matches the classifier id only; any id other than
		// CHART_FUNNEL_SERIES_INSTANCE throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case ChartFunnelSeriesPackage.CHART_FUNNEL_SERIES_INSTANCE:
			return createChartFunnelSeriesInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ChartFunnelSeriesInstance createChartFunnelSeriesInstance() {
		// The protected constructor of ChartFunnelSeriesInstanceImpl is reachable here because
		// both classes share this package.
		ChartFunnelSeriesInstanceImpl chartFunnelSeriesInstance = new ChartFunnelSeriesInstanceImpl();
		return chartFunnelSeriesInstance;
	}

	@Override
	public ChartFunnelSeriesPackage getChartFunnelSeriesPackage() {
		return (ChartFunnelSeriesPackage) getEPackage();
	}
}
