/*
 * Creates column chart series model objects. The static init() returns the factory already
 * registered for ChartColumnSeriesPackage's namespace URI, or builds a new one if none is found or
 * the lookup fails. create() turns a requested EClass into a concrete object by matching its
 * classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartColumnSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartColumnSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartColumnSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ChartColumnSeriesFactoryImpl extends EFactoryImpl implements ChartColumnSeriesFactory {
	public static ChartColumnSeriesFactory init() {
		// A lookup failure is logged through EcorePlugin and not rethrown, so init() always
		// returns a factory.
		try {
			ChartColumnSeriesFactory theFactory = (ChartColumnSeriesFactory) EPackage.Registry.INSTANCE.getEFactory(ChartColumnSeriesPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ChartColumnSeriesFactoryImpl();
	}

	public ChartColumnSeriesFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch uses the classifier id alone. Any id other than CHART_COLUMN_SERIES_INSTANCE
		// ends in an IllegalArgumentException that names the class.
		switch (eClass.getClassifierID()) {
		case ChartColumnSeriesPackage.CHART_COLUMN_SERIES_INSTANCE:
			return createChartColumnSeriesInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ChartColumnSeriesInstance createChartColumnSeriesInstance() {
		// The constructor of ChartColumnSeriesInstanceImpl is protected; this factory can call it
		// because both classes are in the same package.
		ChartColumnSeriesInstanceImpl chartColumnSeriesInstance = new ChartColumnSeriesInstanceImpl();
		return chartColumnSeriesInstance;
	}

	@Override
	public ChartColumnSeriesPackage getChartColumnSeriesPackage() {
		return (ChartColumnSeriesPackage) getEPackage();
	}
}
