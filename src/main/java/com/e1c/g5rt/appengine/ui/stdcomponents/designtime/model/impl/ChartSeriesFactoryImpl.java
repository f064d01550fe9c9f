/*
 * Creates ChartSeries model objects. init supplies the factory for the ChartSeries namespace URI,
 * and create turns an EClass into a new ChartSeriesInstanceImpl by looking at its classifier id.
 * ChartSeriesPackageImpl binds ChartSeriesFactory.eINSTANCE as its factory, and that package is
 * the one getChartSeriesPackage later returns.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ChartSeriesFactoryImpl extends EFactoryImpl implements ChartSeriesFactory {
	/**
	 * Prefers the factory already registered for the namespace. If the lookup throws, the
	 * exception is logged; that case and a null result both fall back to a fresh factory that no
	 * package has bound yet.
	 */
	public static ChartSeriesFactory init() {
		try {
			ChartSeriesFactory theFactory = (ChartSeriesFactory) EPackage.Registry.INSTANCE.getEFactory(ChartSeriesPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ChartSeriesFactoryImpl();
	}

	public ChartSeriesFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch is by the numeric classifier id alone. Any id other than the
		// ChartSeriesInstance one throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case ChartSeriesPackage.CHART_SERIES_INSTANCE:
			return createChartSeriesInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ChartSeriesInstance createChartSeriesInstance() {
		ChartSeriesInstanceImpl chartSeriesInstance = new ChartSeriesInstanceImpl();
		return chartSeriesInstance;
	}

	@Override
	public ChartSeriesPackage getChartSeriesPackage() {
		return (ChartSeriesPackage) getEPackage();
	}
}
