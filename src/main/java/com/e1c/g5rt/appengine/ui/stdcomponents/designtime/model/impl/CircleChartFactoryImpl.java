/*
 * Creates CircleChartInstance model objects for the CircleChart package, from an EClass passed to
 * create or through the typed creator, and returns the package the factory serves.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CircleChartFactoryImpl extends EFactoryImpl implements CircleChartFactory {
	/**
	 * Uses the factory registered under the package namespace URI when there is one; a missing
	 * entry or a failed lookup (which is logged) leads to a new, unregistered factory.
	 */
	public static CircleChartFactory init() {
		try {
			CircleChartFactory theFactory = (CircleChartFactory) EPackage.Registry.INSTANCE.getEFactory(CircleChartPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CircleChartFactoryImpl();
	}

	public CircleChartFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// CircleChartInstance is the only classifier id accepted; every other class ends in an
		// IllegalArgumentException naming it.
		switch (eClass.getClassifierID()) {
		case CircleChartPackage.CIRCLE_CHART_INSTANCE:
			return createCircleChartInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CircleChartInstance createCircleChartInstance() {
		CircleChartInstanceImpl circleChartInstance = new CircleChartInstanceImpl();
		return circleChartInstance;
	}

	@Override
	public CircleChartPackage getCircleChartPackage() {
		return (CircleChartPackage) getEPackage();
	}
}
