/*
 * Creates form instances and links back to the form package through the shared factory eINSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EFactory;

public interface FormFactory extends EFactory {
	FormFactory eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormFactoryImpl
			.init();

	FormInstance createFormInstance();

	FormPackage getFormPackage();

}
