/*
 * Declares the factory that creates ChoiceComponent model objects and returns their package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChoiceComponentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ChoiceComponentFactory extends EFactory {

	/**
	 * Set once, by the implementation's init, when this interface is first initialized.
	 */
	ChoiceComponentFactory eINSTANCE = ChoiceComponentFactoryImpl.init();

	ChoiceComponentInstance createChoiceComponentInstance();

	ChoiceComponentPackage getChoiceComponentPackage();

}
