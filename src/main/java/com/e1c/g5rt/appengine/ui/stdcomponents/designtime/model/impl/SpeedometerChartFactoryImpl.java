/*
 * Builds and hands out SpeedometerChartInstance objects for the SpeedometerChart package. init
 * prefers a factory already registered under the package's namespace URI and otherwise makes a new
 * one. create maps an EClass to a fresh instance by its classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class SpeedometerChartFactoryImpl extends EFactoryImpl implements SpeedometerChartFactory {
	public static SpeedometerChartFactory init() {
		try {
			// A factory found in the registry is returned, so every caller shares it. A lookup
			// that throws is only logged, and the method falls through to building a new factory.
			SpeedometerChartFactory theFactory = (SpeedometerChartFactory) EPackage.Registry.INSTANCE.getEFactory(SpeedometerChartPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SpeedometerChartFactoryImpl();
	}

	public SpeedometerChartFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only this package's single classifier id is accepted. Any other EClass, for example one
		// from another package, ends in IllegalArgumentException naming that class.
		switch (eClass.getClassifierID()) {
		case SpeedometerChartPackage.SPEEDOMETER_CHART_INSTANCE:
			return createSpeedometerChartInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public SpeedometerChartInstance createSpeedometerChartInstance() {
		SpeedometerChartInstanceImpl speedometerChartInstance = new SpeedometerChartInstanceImpl();
		return speedometerChartInstance;
	}

	@Override
	public SpeedometerChartPackage getSpeedometerChartPackage() {
		return (SpeedometerChartPackage) getEPackage();
	}
}
