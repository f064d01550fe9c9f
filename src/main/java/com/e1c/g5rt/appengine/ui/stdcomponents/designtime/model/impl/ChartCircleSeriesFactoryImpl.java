/*
 * Creates the objects of the ChartCircleSeries model. init returns the factory registered for
 * ChartCircleSeriesPackage.eNS_URI, or constructs a new one when there is none. create hands out a
 * ChartCircleSeriesInstanceImpl for the one classifier id it knows, and
 * getChartCircleSeriesPackage returns the owning package cast to its interface.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCircleSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCircleSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCircleSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ChartCircleSeriesFactoryImpl extends EFactoryImpl implements ChartCircleSeriesFactory {
	/**
	 * If the registry lookup throws, EcorePlugin logs the exception and the method goes on to
	 * build a fresh factory, the same result as when no factory is registered.
	 */
	public static ChartCircleSeriesFactory init() {
		try {
			ChartCircleSeriesFactory theFactory = (ChartCircleSeriesFactory) EPackage.Registry.INSTANCE.getEFactory(ChartCircleSeriesPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ChartCircleSeriesFactoryImpl();
	}

	public ChartCircleSeriesFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Any classifier id other than CHART_CIRCLE_SERIES_INSTANCE throws an
		// IllegalArgumentException whose message carries the class name.
		switch (eClass.getClassifierID()) {
		case ChartCircleSeriesPackage.CHART_CIRCLE_SERIES_INSTANCE:
			return createChartCircleSeriesInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ChartCircleSeriesInstance createChartCircleSeriesInstance() {
		// The instance is built directly here, so this factory is the place to go through when
		// creating circle series objects.
		ChartCircleSeriesInstanceImpl chartCircleSeriesInstance = new ChartCircleSeriesInstanceImpl();
		return chartCircleSeriesInstance;
	}

	@Override
	public ChartCircleSeriesPackage getChartCircleSeriesPackage() {
		return (ChartCircleSeriesPackage) getEPackage();
	}
}
