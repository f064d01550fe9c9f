/*
 * Creates chart data field model objects. The static init() reuses the factory registered for
 * ChartDataFieldPackage's namespace URI, or falls back to a new one if none is registered or the
 * lookup throws. create() maps a requested EClass to its concrete object by classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ChartDataFieldFactoryImpl extends EFactoryImpl implements ChartDataFieldFactory {
	public static ChartDataFieldFactory init() {
		// Exceptions from the registry are logged and swallowed, so callers always receive a
		// factory.
		try {
			ChartDataFieldFactory theFactory = (ChartDataFieldFactory) EPackage.Registry.INSTANCE.getEFactory(ChartDataFieldPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ChartDataFieldFactoryImpl();
	}

	public ChartDataFieldFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only CHART_DATA_FIELD_INSTANCE is handled; every other classifier id throws
		// IllegalArgumentException with the class name in the message.
		switch (eClass.getClassifierID()) {
		case ChartDataFieldPackage.CHART_DATA_FIELD_INSTANCE:
			return createChartDataFieldInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ChartDataFieldInstance createChartDataFieldInstance() {
		// The object is created empty; both of its DataBinding features start unset.
		ChartDataFieldInstanceImpl chartDataFieldInstance = new ChartDataFieldInstanceImpl();
		return chartDataFieldInstance;
	}

	@Override
	public ChartDataFieldPackage getChartDataFieldPackage() {
		return (ChartDataFieldPackage) getEPackage();
	}
}
