/*
 * Declares the factory for references-input settings objects. eINSTANCE holds the singleton
 * returned by ReferencesInputSettingsFactoryImpl.init(), and createReferencesInputSettingsInstance
 * builds new objects of that class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ReferencesInputSettingsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ReferencesInputSettingsFactory extends EFactory {
	ReferencesInputSettingsFactory eINSTANCE = ReferencesInputSettingsFactoryImpl.init();

	ReferencesInputSettingsInstance createReferencesInputSettingsInstance();

	ReferencesInputSettingsPackage getReferencesInputSettingsPackage();
}
