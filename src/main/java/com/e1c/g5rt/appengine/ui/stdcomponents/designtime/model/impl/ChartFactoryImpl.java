/*
 * Creates chart model objects. The static init() returns the factory registered for ChartPackage's
 * namespace URI, or constructs a new one when none is registered or the lookup throws; with no
 * constructor declared, that new one uses the implicit public constructor. create() maps the
 * requested EClass to a ChartInstance by classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the ChartInstance model <b>Factory</b>.
 */
public class ChartFactoryImpl extends EFactoryImpl implements ChartFactory {
	public static ChartFactory init() {
		// Registry errors are logged through EcorePlugin and not propagated, so init() never
		// returns null.
		try {
			ChartFactory theFactory = (ChartFactory) EPackage.Registry.INSTANCE.getEFactory(ChartPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ChartFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only CHART_INSTANCE is recognized; any other classifier id throws
		// IllegalArgumentException carrying the class name.
		switch (eClass.getClassifierID()) {
		case ChartPackage.CHART_INSTANCE:
			return createChartInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ChartInstance createChartInstance() {
		// The object is returned without any features set.
		return new ChartInstanceImpl();
	}

	@Override
	public ChartPackage getChartPackage() {
		return (ChartPackage) getEPackage();
	}
}
