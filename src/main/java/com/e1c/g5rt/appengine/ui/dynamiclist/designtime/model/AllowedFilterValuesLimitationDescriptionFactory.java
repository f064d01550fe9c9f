/*
 * Declares the EMF factory for the model's single class. It is reached through eINSTANCE, which
 * the implementation's init() supplies when the interface is first initialized.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.AllowedFilterValuesLimitationDescriptionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface AllowedFilterValuesLimitationDescriptionFactory extends EFactory {

	AllowedFilterValuesLimitationDescriptionFactory eINSTANCE = AllowedFilterValuesLimitationDescriptionFactoryImpl.init();

	AllowedFilterValuesLimitationDescriptionInstance createAllowedFilterValuesLimitationDescriptionInstance();

	/**
	 * Leads back to the package that defines the created class.
	 */
	AllowedFilterValuesLimitationDescriptionPackage getAllowedFilterValuesLimitationDescriptionPackage();

}
