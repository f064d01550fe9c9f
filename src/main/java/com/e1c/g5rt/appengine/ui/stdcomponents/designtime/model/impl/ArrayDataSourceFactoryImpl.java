/*
 * Implements the ArrayDataSource factory. init returns the factory registered for the package's
 * namespace URI, or a fresh one when none is found. create maps a classifier id to the matching
 * new instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourcePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ArrayDataSourceFactoryImpl extends EFactoryImpl implements ArrayDataSourceFactory {
	/**
	 * Asks the global package registry for the factory under ArrayDataSourcePackage.eNS_URI. Any
	 * exception is logged, and both that case and a null answer fall back to a new factory.
	 */
	public static ArrayDataSourceFactory init() {
		try {
			ArrayDataSourceFactory theFactory = (ArrayDataSourceFactory) EPackage.Registry.INSTANCE.getEFactory(ArrayDataSourcePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ArrayDataSourceFactoryImpl();
	}

	public ArrayDataSourceFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// ArrayDataSourceInstance is the only class handled here; any other classifier id ends in
		// an IllegalArgumentException that names the class.
		switch (eClass.getClassifierID()) {
		case ArrayDataSourcePackage.ARRAY_DATA_SOURCE_INSTANCE:
			return createArrayDataSourceInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ArrayDataSourceInstance createArrayDataSourceInstance() {
		ArrayDataSourceInstanceImpl arrayDataSourceInstance = new ArrayDataSourceInstanceImpl();
		return arrayDataSourceInstance;
	}

	@Override
	public ArrayDataSourcePackage getArrayDataSourcePackage() {
		return (ArrayDataSourcePackage) getEPackage();
	}
}
