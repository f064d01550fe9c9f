/*
 * Implements the ArrayDataSourceFieldSetting factory, which makes
 * ArrayDataSourceFieldSettingInstanceImpl objects either directly or through the reflective create
 * with the package's EClass.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ArrayDataSourceFieldSettingFactoryImpl extends EFactoryImpl implements ArrayDataSourceFieldSettingFactory {
	/**
	 * Reuses the factory registered under ArrayDataSourceFieldSettingPackage.eNS_URI when there is
	 * one. A lookup that throws is logged, not rethrown, so the caller gets a new factory in that
	 * case and when nothing was registered.
	 */
	public static ArrayDataSourceFieldSettingFactory init() {
		try {
			ArrayDataSourceFieldSettingFactory theFactory = (ArrayDataSourceFieldSettingFactory) EPackage.Registry.INSTANCE.getEFactory(ArrayDataSourceFieldSettingPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ArrayDataSourceFieldSettingFactoryImpl();
	}

	public ArrayDataSourceFieldSettingFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the classifier id that the package assigns. Only
		// ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE is known, and any other id raises
		// IllegalArgumentException with the class name.
		switch (eClass.getClassifierID()) {
		case ArrayDataSourceFieldSettingPackage.ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE:
			return createArrayDataSourceFieldSettingInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ArrayDataSourceFieldSettingInstance createArrayDataSourceFieldSettingInstance() {
		ArrayDataSourceFieldSettingInstanceImpl arrayDataSourceFieldSettingInstance = new ArrayDataSourceFieldSettingInstanceImpl();
		return arrayDataSourceFieldSettingInstance;
	}

	@Override
	public ArrayDataSourceFieldSettingPackage getArrayDataSourceFieldSettingPackage() {
		// The cast holds because the package is constructed with this factory's eINSTANCE as its
		// factory instance.
		return (ArrayDataSourceFieldSettingPackage) getEPackage();
	}
}
