/*
 * Creates ChartXYSeries model objects. init returns the factory registered for the ChartXYSeries
 * namespace URI or a new one, and create maps the one known classifier id to a new
 * ChartXYSeriesInstanceImpl. ChartXYSeriesPackageImpl binds ChartXYSeriesFactory.eINSTANCE as its
 * factory, and getChartXYSeriesPackage returns that bound package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartXYSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartXYSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartXYSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ChartXYSeriesFactoryImpl extends EFactoryImpl implements ChartXYSeriesFactory {
	/**
	 * A registry lookup that throws is logged rather than propagated. Both that case and a null
	 * result yield a fresh, still unbound factory.
	 */
	public static ChartXYSeriesFactory init() {
		try {
			ChartXYSeriesFactory theFactory = (ChartXYSeriesFactory) EPackage.Registry.INSTANCE.getEFactory(ChartXYSeriesPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ChartXYSeriesFactoryImpl();
	}

	public ChartXYSeriesFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the ChartXYSeriesInstance id is handled. Every other classifier, including
		// ChartSeriesInstance, throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case ChartXYSeriesPackage.CHART_XY_SERIES_INSTANCE:
			return createChartXYSeriesInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ChartXYSeriesInstance createChartXYSeriesInstance() {
		ChartXYSeriesInstanceImpl chartXYSeriesInstance = new ChartXYSeriesInstanceImpl();
		return chartXYSeriesInstance;
	}

	@Override
	public ChartXYSeriesPackage getChartXYSeriesPackage() {
		return (ChartXYSeriesPackage) getEPackage();
	}
}
