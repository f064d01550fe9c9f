/*
 * Declares the factory for custom client application instances. Its singleton comes from
 * CustomClientApplicationFactoryImpl.init(), and it creates instances and returns the matching
 * package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomClientApplicationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CustomClientApplicationFactory extends EFactory {

	CustomClientApplicationFactory eINSTANCE = CustomClientApplicationFactoryImpl.init();

	CustomClientApplicationInstance createCustomClientApplicationInstance();

	CustomClientApplicationPackage getCustomClientApplicationPackage();
}
