/*
 * Supplies the EMF factory for SerialChartPackage. init returns the factory registered for that
 * namespace URI, or a new one when none is found or the lookup fails. The package's only class,
 * SerialChartInstance, is abstract, so create never produces an object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the SerialChartInstance model <b>Factory</b>.
 */
public class SerialChartFactoryImpl extends EFactoryImpl implements SerialChartFactory {
	public static SerialChartFactory init() {
		try {
			// Errors from the lookup or the cast are logged, and init falls back to a new,
			// unregistered factory.
			SerialChartFactory theFactory = (SerialChartFactory) EPackage.Registry.INSTANCE.getEFactory(SerialChartPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SerialChartFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Every EClass is rejected with IllegalArgumentException, including SerialChartInstance,
		// which SerialChartPackageImpl marks abstract.
		throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
	}

	@Override
	public SerialChartPackage getSerialChartPackage() {
		return (SerialChartPackage) getEPackage();
	}
}
