/*
 * Creates model objects for the references-input-settings package. init returns the factory held
 * in the package registry under that package's namespace URI, or a new one when none is registered
 * or the lookup fails. create maps the one supported EClass to a new
 * ReferencesInputSettingsInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ReferencesInputSettingsFactoryImpl extends EFactoryImpl implements ReferencesInputSettingsFactory {
	/**
	 * The lookup and the cast share one try block; a failure in either is logged through the Ecore
	 * plugin and falls through to a fresh factory.
	 */
	public static ReferencesInputSettingsFactory init() {
		try {
			ReferencesInputSettingsFactory theFactory = (ReferencesInputSettingsFactory) EPackage.Registry.INSTANCE.getEFactory(ReferencesInputSettingsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ReferencesInputSettingsFactoryImpl();
	}

	public ReferencesInputSettingsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch compares classifier ids, not EClass identity, so any EClass whose id equals
		// REFERENCES_INPUT_SETTINGS_INSTANCE gets this type; every other id throws an
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case ReferencesInputSettingsPackage.REFERENCES_INPUT_SETTINGS_INSTANCE:
			return createReferencesInputSettingsInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ReferencesInputSettingsInstance createReferencesInputSettingsInstance() {
		ReferencesInputSettingsInstanceImpl referencesInputSettingsInstance = new ReferencesInputSettingsInstanceImpl();
		return referencesInputSettingsInstance;
	}

	@Override
	public ReferencesInputSettingsPackage getReferencesInputSettingsPackage() {
		return (ReferencesInputSettingsPackage) getEPackage();
	}
}
