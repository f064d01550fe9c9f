/*
 * Creates number input settings instances through the singleton eINSTANCE built by
 * NumberInputSettingsFactoryImpl.init(), and returns the package that describes what it creates.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.NumberInputSettingsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface NumberInputSettingsFactory extends EFactory {

	NumberInputSettingsFactory eINSTANCE = NumberInputSettingsFactoryImpl.init();

	NumberInputSettingsInstance createNumberInputSettingsInstance();

	NumberInputSettingsPackage getNumberInputSettingsPackage();

}
