/*
 * Creates CircleChartDataFieldsInstance model objects for the CircleChartDataFields package, from
 * an EClass through the generic create method or through the typed creator, and returns the
 * package the factory serves.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartDataFieldsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartDataFieldsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CircleChartDataFieldsFactoryImpl extends EFactoryImpl implements CircleChartDataFieldsFactory {
	/**
	 * Looks for the factory already registered under the package namespace URI first; when nothing
	 * is registered, or the lookup throws, the exception is logged and a new factory is created
	 * that is not placed in the registry.
	 */
	public static CircleChartDataFieldsFactory init() {
		try {
			CircleChartDataFieldsFactory theFactory = (CircleChartDataFieldsFactory) EPackage.Registry.INSTANCE.getEFactory(CircleChartDataFieldsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CircleChartDataFieldsFactoryImpl();
	}

	public CircleChartDataFieldsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the classifier id, and only CircleChartDataFieldsInstance is known; any
		// other class ends in an IllegalArgumentException naming it.
		switch (eClass.getClassifierID()) {
		case CircleChartDataFieldsPackage.CIRCLE_CHART_DATA_FIELDS_INSTANCE:
			return createCircleChartDataFieldsInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CircleChartDataFieldsInstance createCircleChartDataFieldsInstance() {
		CircleChartDataFieldsInstanceImpl circleChartDataFieldsInstance = new CircleChartDataFieldsInstanceImpl();
		return circleChartDataFieldsInstance;
	}

	@Override
	public CircleChartDataFieldsPackage getCircleChartDataFieldsPackage() {
		return (CircleChartDataFieldsPackage) getEPackage();
	}
}
