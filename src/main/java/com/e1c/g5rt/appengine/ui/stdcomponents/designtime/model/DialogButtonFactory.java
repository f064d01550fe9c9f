/*
 * Creates dialog button instances through the singleton eINSTANCE, which the implementation's init
 * returns, and gives back the package that describes them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EFactory;

public interface DialogButtonFactory extends EFactory {
	DialogButtonFactory eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.DialogButtonFactoryImpl
			.init();

	DialogButtonInstance createDialogButtonInstance();

	DialogButtonPackage getDialogButtonPackage();
}
