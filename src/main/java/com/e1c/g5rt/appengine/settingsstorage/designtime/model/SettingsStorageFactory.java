/*
 * EMF factory for every settings storage model class. It exposes one create method per concrete
 * type plus the package accessor, and clients obtain it through the shared eINSTANCE.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.model;

import com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl.SettingsStorageFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SettingsStorageFactory
		extends EFactory
{

	/**
	 * Built when the interface is first initialized by calling SettingsStorageFactoryImpl.init(),
	 * and then shared as a constant by all callers.
	 */
	SettingsStorageFactory eINSTANCE = SettingsStorageFactoryImpl.init();

	SettingsStorageTypesOptionsDescriptor createSettingsStorageTypesOptionsDescriptor();

	SettingsStorageExternalDescriptor createSettingsStorageExternalDescriptor();

	SettingsStorageNativeDescriptorBase createSettingsStorageNativeDescriptorBase();

	SettingsStorageNativeDescriptor createSettingsStorageNativeDescriptor();

	PredefinedSettingsStorageNativeDescriptor createPredefinedSettingsStorageNativeDescriptor();

	SettingsStorageAccessControl createSettingsStorageAccessControl();

	SettingsStorageAccessControlDescriptor createSettingsStorageAccessControlDescriptor();

	SettingsStorageRegularAttributeDescriptor createSettingsStorageRegularAttributeDescriptor();

	/**
	 * Gives access to the package metadata that describes the types this factory creates.
	 */
	SettingsStoragePackage getSettingsStoragePackage();
}
