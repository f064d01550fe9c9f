/*
 * Creates form close parameter instances and links back to their package; eINSTANCE is the shared
 * factory from the implementation's init call.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EFactory;

public interface FormCloseParamsFactory extends EFactory {
	FormCloseParamsFactory eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormCloseParamsFactoryImpl
			.init();

	FormCloseParamsInstance createFormCloseParamsInstance();

	FormCloseParamsPackage getFormCloseParamsPackage();

}
