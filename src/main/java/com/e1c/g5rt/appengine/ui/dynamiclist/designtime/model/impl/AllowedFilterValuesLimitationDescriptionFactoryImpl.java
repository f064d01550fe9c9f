/*
 * Builds instances of the AllowedFilterValuesLimitationDescription model for EMF. The static init
 * finds the factory that the package registry holds for the model's namespace, or falls back to a
 * new one. create maps an EClass to the single concrete instance class the factory supports.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.AllowedFilterValuesLimitationDescriptionFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.AllowedFilterValuesLimitationDescriptionInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.AllowedFilterValuesLimitationDescriptionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class AllowedFilterValuesLimitationDescriptionFactoryImpl extends EFactoryImpl implements AllowedFilterValuesLimitationDescriptionFactory {
	/**
	 * Returns the registered factory when the registry has one. If the lookup answers null or
	 * throws, the exception is logged through EcorePlugin rather than rethrown, and a new factory
	 * is returned instead.
	 */
	public static AllowedFilterValuesLimitationDescriptionFactory init() {
		try {
			AllowedFilterValuesLimitationDescriptionFactory theFactory = (AllowedFilterValuesLimitationDescriptionFactory) EPackage.Registry.INSTANCE.getEFactory(AllowedFilterValuesLimitationDescriptionPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new AllowedFilterValuesLimitationDescriptionFactoryImpl();
	}

	public AllowedFilterValuesLimitationDescriptionFactoryImpl() {
		super();
	}

	/**
	 * Dispatches on the classifier id, so only the package's single instance class is accepted.
	 * Any other EClass fails with an IllegalArgumentException that names the class.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case AllowedFilterValuesLimitationDescriptionPackage.ALLOWED_FILTER_VALUES_LIMITATION_DESCRIPTION_INSTANCE:
			return createAllowedFilterValuesLimitationDescriptionInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Returns a new instance with both references unset.
	 */
	@Override
	public AllowedFilterValuesLimitationDescriptionInstance createAllowedFilterValuesLimitationDescriptionInstance() {
		AllowedFilterValuesLimitationDescriptionInstanceImpl allowedFilterValuesLimitationDescriptionInstance = new AllowedFilterValuesLimitationDescriptionInstanceImpl();
		return allowedFilterValuesLimitationDescriptionInstance;
	}

	@Override
	public AllowedFilterValuesLimitationDescriptionPackage getAllowedFilterValuesLimitationDescriptionPackage() {
		return (AllowedFilterValuesLimitationDescriptionPackage) getEPackage();
	}
}
