/*
 * Creates chart line series model objects for EMF. init returns the factory registered for the
 * package's namespace URI, or a new one, and create maps a class's classifier id to the matching
 * constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLineSeriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLineSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLineSeriesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ChartLineSeriesFactoryImpl extends EFactoryImpl implements ChartLineSeriesFactory {
	public static ChartLineSeriesFactory init() {
		// A failed lookup is logged, not thrown. Both a failure and a null result fall back to a
		// new factory that is not itself registered here.
		try {
			ChartLineSeriesFactory theFactory = (ChartLineSeriesFactory) EPackage.Registry.INSTANCE.getEFactory(ChartLineSeriesPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ChartLineSeriesFactoryImpl();
	}

	public ChartLineSeriesFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the line series classifier id is handled; any other id raises
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case ChartLineSeriesPackage.CHART_LINE_SERIES_INSTANCE:
			return createChartLineSeriesInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ChartLineSeriesInstance createChartLineSeriesInstance() {
		ChartLineSeriesInstanceImpl chartLineSeriesInstance = new ChartLineSeriesInstanceImpl();
		return chartLineSeriesInstance;
	}

	@Override
	public ChartLineSeriesPackage getChartLineSeriesPackage() {
		// Returns the package this factory is attached to. The cast assumes it is the
		// ChartLineSeries package.
		return (ChartLineSeriesPackage) getEPackage();
	}
}
