/*
 * Declares the singleton factory for saved list setting objects. eINSTANCE comes from
 * SavedListSettingFactoryImpl.init(), and createSavedListSettingInstance returns new instances.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SavedListSettingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SavedListSettingFactory extends EFactory {
	SavedListSettingFactory eINSTANCE = SavedListSettingFactoryImpl.init();

	SavedListSettingInstance createSavedListSettingInstance();

	SavedListSettingPackage getSavedListSettingPackage();
}
