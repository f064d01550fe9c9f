/*
 * Declares the factory for custom component instances. Its singleton comes from
 * CustomComponentFactoryImpl.init(), and it creates instances and returns the matching package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomComponentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CustomComponentFactory extends EFactory {

	CustomComponentFactory eINSTANCE = CustomComponentFactoryImpl.init();

	CustomComponentInstance createCustomComponentInstance();

	CustomComponentPackage getCustomComponentPackage();
}
