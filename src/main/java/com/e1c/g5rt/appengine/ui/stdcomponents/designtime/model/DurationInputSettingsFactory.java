/*
 * Provides the shared duration input settings factory, built by
 * DurationInputSettingsFactoryImpl.init(). createDurationInputSettingsInstance makes a new
 * settings object, and getDurationInputSettingsPackage returns the package that describes it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.DurationInputSettingsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DurationInputSettingsFactory extends EFactory {

	DurationInputSettingsFactory eINSTANCE = DurationInputSettingsFactoryImpl.init();

	DurationInputSettingsInstance createDurationInputSettingsInstance();

	DurationInputSettingsPackage getDurationInputSettingsPackage();

}
