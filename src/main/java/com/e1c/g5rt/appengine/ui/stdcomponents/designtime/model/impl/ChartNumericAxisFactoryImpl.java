/*
 * Creates numeric chart axis model objects for EMF. init prefers the factory already registered
 * for ChartNumericAxisPackage's namespace URI, and create turns a classifier id into a new
 * instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartNumericAxisFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartNumericAxisInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartNumericAxisPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ChartNumericAxisFactoryImpl extends EFactoryImpl implements ChartNumericAxisFactory {
	public static ChartNumericAxisFactory init() {
		// A failed lookup is logged rather than thrown. Both a failure and a null result fall back
		// to a new factory instance.
		try {
			ChartNumericAxisFactory theFactory = (ChartNumericAxisFactory) EPackage.Registry.INSTANCE.getEFactory(ChartNumericAxisPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ChartNumericAxisFactoryImpl();
	}

	public ChartNumericAxisFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the numeric axis classifier id is accepted; any other id raises
		// IllegalArgumentException with the class name.
		switch (eClass.getClassifierID()) {
		case ChartNumericAxisPackage.CHART_NUMERIC_AXIS_INSTANCE:
			return createChartNumericAxisInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ChartNumericAxisInstance createChartNumericAxisInstance() {
		// This factory is in the same package as ChartNumericAxisInstanceImpl, which lets it call
		// that class's protected constructor.
		ChartNumericAxisInstanceImpl chartNumericAxisInstance = new ChartNumericAxisInstanceImpl();
		return chartNumericAxisInstance;
	}

	@Override
	public ChartNumericAxisPackage getChartNumericAxisPackage() {
		return (ChartNumericAxisPackage) getEPackage();
	}
}
