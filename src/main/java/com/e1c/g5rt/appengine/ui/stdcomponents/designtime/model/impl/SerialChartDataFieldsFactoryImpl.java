/*
 * Creates SerialChartDataFields model objects for EMF. init first asks the global package registry
 * for the factory registered under SerialChartDataFieldsPackage's namespace URI. It constructs a
 * new factory only when none is found or the lookup fails. create maps an EClass to a new
 * SerialChartDataFieldsInstanceImpl by its classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class SerialChartDataFieldsFactoryImpl extends EFactoryImpl implements SerialChartDataFieldsFactory {
	public static SerialChartDataFieldsFactory init() {
		try {
			// A null result from the registry skips the early return and leads to the fallback
			// below.
			SerialChartDataFieldsFactory theFactory = (SerialChartDataFieldsFactory) EPackage.Registry.INSTANCE.getEFactory(SerialChartDataFieldsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// The failure is logged, not rethrown, and init falls back to a new factory that this
			// code does not register.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SerialChartDataFieldsFactoryImpl();
	}

	public SerialChartDataFieldsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only this package's single classifier id is accepted; any other EClass raises
		// IllegalArgumentException naming that class.
		switch (eClass.getClassifierID()) {
		case SerialChartDataFieldsPackage.SERIAL_CHART_DATA_FIELDS_INSTANCE:
			return createSerialChartDataFieldsInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public SerialChartDataFieldsInstance createSerialChartDataFieldsInstance() {
		// Returns a fresh, empty instance whose Key, Value and Color stay null until they are set.
		SerialChartDataFieldsInstanceImpl serialChartDataFieldsInstance = new SerialChartDataFieldsInstanceImpl();
		return serialChartDataFieldsInstance;
	}

	@Override
	public SerialChartDataFieldsPackage getSerialChartDataFieldsPackage() {
		return (SerialChartDataFieldsPackage) getEPackage();
	}
}
