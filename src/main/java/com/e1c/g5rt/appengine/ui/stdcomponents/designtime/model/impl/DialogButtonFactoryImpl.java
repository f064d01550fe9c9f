/*
 * Creates DialogButtonInstance objects for EMF: init() supplies the factory instance, and the
 * reflective create(EClass) dispatches on classifier id to the typed creator.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DialogButtonFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DialogButtonInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DialogButtonPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DialogButtonFactoryImpl extends EFactoryImpl implements DialogButtonFactory {
	/**
	 * Prefers the factory already registered for DialogButtonPackage's namespace; a failed lookup
	 * is logged rather than thrown, and it falls back to a new factory just as an empty lookup
	 * does.
	 */
	public static DialogButtonFactory init() {
		try {
			DialogButtonFactory theFactory = (DialogButtonFactory) EPackage.Registry.INSTANCE.getEFactory(DialogButtonPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DialogButtonFactoryImpl();
	}

	public DialogButtonFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only DIALOG_BUTTON_INSTANCE is handled; any other classifier id throws
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case DialogButtonPackage.DIALOG_BUTTON_INSTANCE:
			return createDialogButtonInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DialogButtonInstance createDialogButtonInstance() {
		DialogButtonInstanceImpl dialogButtonInstance = new DialogButtonInstanceImpl();
		return dialogButtonInstance;
	}

	@Override
	public DialogButtonPackage getDialogButtonPackage() {
		return (DialogButtonPackage) getEPackage();
	}
}
