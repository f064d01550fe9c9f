/*
 * Defines the metamodel of the formatted document component: integer ids for its class, its
 * inherited and own features and its single operation. It also gives getters and Literals for the
 * value, border and on-change features it adds; neither covers the inherited features.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormattedDocumentPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the FormattedDocument model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 21.
 */
public interface FormattedDocumentPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/formatteddocument";

	String eNS_PREFIX = "formatteddocument";

	FormattedDocumentPackage eINSTANCE = FormattedDocumentPackageImpl.init();

	/**
	 * These ids are compile-time constants that Java inlines into callers, so a change takes
	 * effect only after dependent code is recompiled.
	 */
	int FORMATTED_DOCUMENT_INSTANCE = 0;

	int FORMATTED_DOCUMENT_INSTANCE__G5_TYPE = 0;

	int FORMATTED_DOCUMENT_INSTANCE__NAME = 1;

	int FORMATTED_DOCUMENT_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int FORMATTED_DOCUMENT_INSTANCE__VISIBLE = 3;

	int FORMATTED_DOCUMENT_INSTANCE__ENABLED = 4;

	int FORMATTED_DOCUMENT_INSTANCE__READ_ONLY = 5;

	int FORMATTED_DOCUMENT_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int FORMATTED_DOCUMENT_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int FORMATTED_DOCUMENT_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int FORMATTED_DOCUMENT_INSTANCE__HEIGHT = 9;

	int FORMATTED_DOCUMENT_INSTANCE__WIDTH = 10;

	int FORMATTED_DOCUMENT_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int FORMATTED_DOCUMENT_INSTANCE__MAX_HEIGHT = 12;

	int FORMATTED_DOCUMENT_INSTANCE__MAX_WIDTH = 13;

	int FORMATTED_DOCUMENT_INSTANCE__MIN_HEIGHT = 14;

	int FORMATTED_DOCUMENT_INSTANCE__MIN_WIDTH = 15;

	int FORMATTED_DOCUMENT_INSTANCE__VERTICAL_STRETCH = 16;

	int FORMATTED_DOCUMENT_INSTANCE__HORIZONTAL_STRETCH = 17;

	int FORMATTED_DOCUMENT_INSTANCE__ON_DROP = 18;

	int FORMATTED_DOCUMENT_INSTANCE__ON_HOVER = 19;

	int FORMATTED_DOCUMENT_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * The own features take ids 21 to 23, after the 21 inherited ones, in the order value, border,
	 * on change.
	 */
	int FORMATTED_DOCUMENT_INSTANCE__VALUE = 21;

	int FORMATTED_DOCUMENT_INSTANCE__BORDER = 22;

	int FORMATTED_DOCUMENT_INSTANCE__ON_CHANGE = 23;

	/**
	 * 21 inherited plus 3 own features makes 24.
	 */
	int FORMATTED_DOCUMENT_INSTANCE_FEATURE_COUNT = 24;

	/**
	 * Operation ids form their own range starting at 0. The one operation counted here has no
	 * getter in this package.
	 */
	int FORMATTED_DOCUMENT_INSTANCE___GET_NAME_TERM = 0;

	int FORMATTED_DOCUMENT_INSTANCE_OPERATION_COUNT = 1;

	EClass getFormattedDocumentInstance();

	EReference getFormattedDocumentInstance_Value();

	EReference getFormattedDocumentInstance_Border();

	EReference getFormattedDocumentInstance_OnChange();

	FormattedDocumentFactory getFormattedDocumentFactory();

	interface Literals {

		/**
		 * These are read from eINSTANCE the first time Literals is used, so any access to them
		 * initializes the package.
		 */
		EClass FORMATTED_DOCUMENT_INSTANCE = eINSTANCE.getFormattedDocumentInstance();

		EReference FORMATTED_DOCUMENT_INSTANCE__VALUE = eINSTANCE.getFormattedDocumentInstance_Value();

		EReference FORMATTED_DOCUMENT_INSTANCE__BORDER = eINSTANCE.getFormattedDocumentInstance_Border();

		EReference FORMATTED_DOCUMENT_INSTANCE__ON_CHANGE = eINSTANCE.getFormattedDocumentInstance_OnChange();

	}

}
