/*
 * Creates the objects of the ChartBubbleSeries model. init first asks the EPackage registry for a
 * factory bound to ChartBubbleSeriesPackage.eNS_URI and otherwise constructs one. create then
 * dispatches on the classifier id of the requested EClass, and getChartBubbleSeriesPackage returns
 * the owning package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartBubbleSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartBubbleSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartBubbleSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ChartBubbleSeriesFactoryImpl extends EFactoryImpl implements ChartBubbleSeriesFactory {
	/**
	 * A null from the registry and an exception from it both lead to a new factory. The exception
	 * is only logged through EcorePlugin, so the caller never sees it.
	 */
	public static ChartBubbleSeriesFactory init() {
		try {
			ChartBubbleSeriesFactory theFactory = (ChartBubbleSeriesFactory) EPackage.Registry.INSTANCE.getEFactory(ChartBubbleSeriesPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ChartBubbleSeriesFactoryImpl();
	}

	public ChartBubbleSeriesFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only CHART_BUBBLE_SERIES_INSTANCE is matched. Every other id, including ids of the
		// ChartXYSeries supertype's package, throws an IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case ChartBubbleSeriesPackage.CHART_BUBBLE_SERIES_INSTANCE:
			return createChartBubbleSeriesInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ChartBubbleSeriesInstance createChartBubbleSeriesInstance() {
		// Built directly with the protected constructor, which this same-package factory can
		// reach, so callers obtain instances through the factory.
		ChartBubbleSeriesInstanceImpl chartBubbleSeriesInstance = new ChartBubbleSeriesInstanceImpl();
		return chartBubbleSeriesInstance;
	}

	@Override
	public ChartBubbleSeriesPackage getChartBubbleSeriesPackage() {
		return (ChartBubbleSeriesPackage) getEPackage();
	}
}
