/*
 * Creates date-time choice instances through the singleton eINSTANCE, which comes from the
 * implementation's init, and leads back to the package that describes them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EFactory;

public interface DateTimeChoiceFactory extends EFactory {
	DateTimeChoiceFactory eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.DateTimeChoiceFactoryImpl
			.init();

	DateTimeChoiceInstance createDateTimeChoiceInstance();

	DateTimeChoicePackage getDateTimeChoicePackage();
}
