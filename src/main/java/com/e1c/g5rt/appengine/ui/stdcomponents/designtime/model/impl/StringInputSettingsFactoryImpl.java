/*
 * Builds StringInputSettingsInstance objects for the string input settings model, either
 * reflectively through create(EClass) or through the typed method. The static init() prefers the
 * factory already registered for the package's namespace URI. If that lookup yields nothing or
 * throws, the exception is logged through the Ecore plugin and a new instance is returned instead.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class StringInputSettingsFactoryImpl extends EFactoryImpl implements StringInputSettingsFactory {
	public static StringInputSettingsFactory init() {
		try {
			StringInputSettingsFactory theFactory = (StringInputSettingsFactory) EPackage.Registry.INSTANCE.getEFactory(StringInputSettingsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new StringInputSettingsFactoryImpl();
	}

	public StringInputSettingsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the classifier id the package gave the EClass when it created it; any
		// other id raises IllegalArgumentException naming the rejected class.
		switch (eClass.getClassifierID()) {
		case StringInputSettingsPackage.STRING_INPUT_SETTINGS_INSTANCE:
			return createStringInputSettingsInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public StringInputSettingsInstance createStringInputSettingsInstance() {
		// The implementation's constructor is protected, so code outside this package and its
		// subclasses gets instances from this method or from create(EClass).
		StringInputSettingsInstanceImpl stringInputSettingsInstance = new StringInputSettingsInstanceImpl();
		return stringInputSettingsInstance;
	}

	@Override
	public StringInputSettingsPackage getStringInputSettingsPackage() {
		return (StringInputSettingsPackage) getEPackage();
	}
}
