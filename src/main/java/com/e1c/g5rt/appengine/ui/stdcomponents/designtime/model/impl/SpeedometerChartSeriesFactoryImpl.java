/*
 * Builds and hands out SpeedometerChartSeriesInstance objects for the SpeedometerChartSeries
 * package. init returns the factory already registered under the package's namespace URI, or a new
 * one when none is found. create turns an EClass into a fresh instance by switching on its
 * classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class SpeedometerChartSeriesFactoryImpl extends EFactoryImpl implements SpeedometerChartSeriesFactory {
	public static SpeedometerChartSeriesFactory init() {
		try {
			// A registered factory takes precedence so that all callers share one. An exception
			// during the lookup is logged and swallowed, and a new factory is returned instead.
			SpeedometerChartSeriesFactory theFactory = (SpeedometerChartSeriesFactory) EPackage.Registry.INSTANCE.getEFactory(SpeedometerChartSeriesPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SpeedometerChartSeriesFactoryImpl();
	}

	public SpeedometerChartSeriesFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The switch has a single case. Any EClass whose classifier id is not this package's
		// series class, including classes from other packages, is rejected with
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case SpeedometerChartSeriesPackage.SPEEDOMETER_CHART_SERIES_INSTANCE:
			return createSpeedometerChartSeriesInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public SpeedometerChartSeriesInstance createSpeedometerChartSeriesInstance() {
		SpeedometerChartSeriesInstanceImpl speedometerChartSeriesInstance = new SpeedometerChartSeriesInstanceImpl();
		return speedometerChartSeriesInstance;
	}

	@Override
	public SpeedometerChartSeriesPackage getSpeedometerChartSeriesPackage() {
		return (SpeedometerChartSeriesPackage) getEPackage();
	}
}
