/*
 * Creates object form instances through the singleton eINSTANCE built by
 * ObjectFormFactoryImpl.init(), and links to the matching package metadata.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ObjectFormFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ObjectFormFactory extends EFactory {

	ObjectFormFactory eINSTANCE = ObjectFormFactoryImpl.init();

	ObjectFormInstance createObjectFormInstance();

	ObjectFormPackage getObjectFormPackage();

}
