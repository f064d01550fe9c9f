/*
 * Declares the Ecore package of the DialogButton model: its namespace, the ids of the class and
 * its features, their counts, and accessors for the class, its three references and its factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.DialogButtonPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the DialogButton model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 1.
 */
public interface DialogButtonPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/dialogbutton";

	String eNS_PREFIX = "dialogbutton";

	DialogButtonPackage eINSTANCE = DialogButtonPackageImpl.init();

	int DIALOG_BUTTON_INSTANCE = 0;

	/**
	 * Id 0 is the inherited typed-value feature.
	 */
	int DIALOG_BUTTON_INSTANCE__G5_TYPE = 0;

	int DIALOG_BUTTON_INSTANCE__VALUE = 1;

	int DIALOG_BUTTON_INSTANCE__TITLE = 2;

	int DIALOG_BUTTON_INSTANCE__ACTION_SEVERITY = 3;

	/**
	 * Four features: the inherited one at 0, plus value, title and action severity at 1 to 3.
	 */
	int DIALOG_BUTTON_INSTANCE_FEATURE_COUNT = 4;

	/**
	 * No operations, unlike the component packages, which carry the name-term operation.
	 */
	int DIALOG_BUTTON_INSTANCE_OPERATION_COUNT = 0;

	EClass getDialogButtonInstance();

	EReference getDialogButtonInstance_Value();

	EReference getDialogButtonInstance_Title();

	EReference getDialogButtonInstance_ActionSeverity();

	DialogButtonFactory getDialogButtonFactory();

	/**
	 * Each constant is read from eINSTANCE, so using Literals initializes the package first.
	 */
	interface Literals {

		EClass DIALOG_BUTTON_INSTANCE = eINSTANCE.getDialogButtonInstance();

		EReference DIALOG_BUTTON_INSTANCE__VALUE = eINSTANCE.getDialogButtonInstance_Value();

		EReference DIALOG_BUTTON_INSTANCE__TITLE = eINSTANCE.getDialogButtonInstance_Title();

		EReference DIALOG_BUTTON_INSTANCE__ACTION_SEVERITY = eINSTANCE.getDialogButtonInstance_ActionSeverity();

	}

}
