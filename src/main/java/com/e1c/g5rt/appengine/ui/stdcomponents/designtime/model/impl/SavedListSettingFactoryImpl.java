/*
 * Creates SavedListSettingInstance objects for the SavedListSetting package. init looks up the
 * factory registered for the package's namespace URI and falls back to a new instance when none is
 * found; create maps the classifier id of the requested EClass to the matching create method.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SavedListSettingFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SavedListSettingInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SavedListSettingPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class SavedListSettingFactoryImpl extends EFactoryImpl implements SavedListSettingFactory {
	public static SavedListSettingFactory init() {
		try {
			SavedListSettingFactory theFactory = (SavedListSettingFactory) EPackage.Registry.INSTANCE.getEFactory(SavedListSettingPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// Lookup failures are logged through EcorePlugin and not rethrown, so callers always
			// get a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SavedListSettingFactoryImpl();
	}

	public SavedListSettingFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case SavedListSettingPackage.SAVED_LIST_SETTING_INSTANCE:
			return createSavedListSettingInstance();
		default:
			// Requests for any classifier other than SAVED_LIST_SETTING_INSTANCE fail with
			// IllegalArgumentException naming the class.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public SavedListSettingInstance createSavedListSettingInstance() {
		// Calls the protected constructor, which is reachable because both classes share the
		// package.
		SavedListSettingInstanceImpl savedListSettingInstance = new SavedListSettingInstanceImpl();
		return savedListSettingInstance;
	}

	@Override
	public SavedListSettingPackage getSavedListSettingPackage() {
		return (SavedListSettingPackage) getEPackage();
	}
}
