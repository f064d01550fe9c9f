/*
 * Makes XYChartDataFieldsInstance objects for the XYChartDataFields model. init prefers the
 * factory already registered under XYChartDataFieldsPackage.eNS_URI and builds its own only when
 * none is found or the lookup fails.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartDataFieldsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartDataFieldsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class XYChartDataFieldsFactoryImpl extends EFactoryImpl implements XYChartDataFieldsFactory {
	public static XYChartDataFieldsFactory init() {
		try {
			// An exception here is logged, not rethrown, and the method goes on to return a new
			// factory.
			XYChartDataFieldsFactory theFactory = (XYChartDataFieldsFactory) EPackage.Registry.INSTANCE.getEFactory(XYChartDataFieldsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new XYChartDataFieldsFactoryImpl();
	}

	public XYChartDataFieldsFactoryImpl() {
		super();
	}

	/**
	 * Dispatch is by classifier id alone: XY_CHART_DATA_FIELDS_INSTANCE gives a new instance, and
	 * every other id throws IllegalArgumentException with the class name.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case XYChartDataFieldsPackage.XY_CHART_DATA_FIELDS_INSTANCE:
			return createXYChartDataFieldsInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Builds a new object on each call, with no features set.
	 */
	@Override
	public XYChartDataFieldsInstance createXYChartDataFieldsInstance() {
		XYChartDataFieldsInstanceImpl xYChartDataFieldsInstance = new XYChartDataFieldsInstanceImpl();
		return xYChartDataFieldsInstance;
	}

	@Override
	public XYChartDataFieldsPackage getXYChartDataFieldsPackage() {
		return (XYChartDataFieldsPackage) getEPackage();
	}
}
