/*
 * Creates floating button instances and links back to their package; eINSTANCE holds the shared
 * factory returned by the implementation's init call.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EFactory;

public interface FloatingButtonFactory extends EFactory {
	FloatingButtonFactory eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FloatingButtonFactoryImpl
			.init();

	FloatingButtonInstance createFloatingButtonInstance();

	FloatingButtonPackage getFloatingButtonPackage();

}
