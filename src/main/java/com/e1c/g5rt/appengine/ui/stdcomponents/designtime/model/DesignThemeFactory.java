/*
 * Creates design theme instances through the singleton eINSTANCE, which comes from the
 * implementation's init, and links back to the describing package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EFactory;

public interface DesignThemeFactory extends EFactory {
	DesignThemeFactory eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.DesignThemeFactoryImpl
			.init();

	DesignThemeInstance createDesignThemeInstance();

	DesignThemePackage getDesignThemePackage();
}
