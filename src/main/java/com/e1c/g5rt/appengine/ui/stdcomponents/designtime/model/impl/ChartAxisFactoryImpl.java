/*
 * Creates the objects of the ChartAxis model. init reuses the factory registered under
 * ChartAxisPackage.eNS_URI or falls back to a new one. create turns an EClass into a
 * ChartAxisInstanceImpl by classifier id, and getChartAxisPackage reads back the package this
 * factory belongs to.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ChartAxisFactoryImpl extends EFactoryImpl implements ChartAxisFactory {
	/**
	 * When the registry lookup fails with an exception, the exception is logged rather than
	 * thrown. The caller still gets a usable factory, built here and never put into the registry.
	 */
	public static ChartAxisFactory init() {
		try {
			ChartAxisFactory theFactory = (ChartAxisFactory) EPackage.Registry.INSTANCE.getEFactory(ChartAxisPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ChartAxisFactoryImpl();
	}

	public ChartAxisFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only CHART_AXIS_INSTANCE is known. Every other classifier id throws an
		// IllegalArgumentException carrying the class name.
		switch (eClass.getClassifierID()) {
		case ChartAxisPackage.CHART_AXIS_INSTANCE:
			return createChartAxisInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ChartAxisInstance createChartAxisInstance() {
		ChartAxisInstanceImpl chartAxisInstance = new ChartAxisInstanceImpl();
		return chartAxisInstance;
	}

	@Override
	public ChartAxisPackage getChartAxisPackage() {
		return (ChartAxisPackage) getEPackage();
	}
}
