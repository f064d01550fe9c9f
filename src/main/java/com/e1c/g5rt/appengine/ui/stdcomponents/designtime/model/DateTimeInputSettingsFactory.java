/*
 * Creates date-time input settings instances through the singleton eINSTANCE, which the
 * implementation's init returns, and gives access to the package that describes them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EFactory;

public interface DateTimeInputSettingsFactory extends EFactory {
	DateTimeInputSettingsFactory eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.DateTimeInputSettingsFactoryImpl
			.init();

	DateTimeInputSettingsInstance createDateTimeInputSettingsInstance();

	DateTimeInputSettingsPackage getDateTimeInputSettingsPackage();
}
