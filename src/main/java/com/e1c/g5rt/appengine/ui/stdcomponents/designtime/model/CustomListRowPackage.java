/*
 * Describes the EMF metamodel for CustomListRowInstance: namespace name, URI and prefix, the
 * singleton eINSTANCE from CustomListRowPackageImpl.init(), and integer IDs for the class, its
 * features and its one operation. The accessors hand out the EClass and its three own EReferences,
 * and Literals caches them, reading eINSTANCE so that the package is initialised before any
 * literal is used.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomListRowPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CustomListRowPackage extends EPackage
{

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/customlistrow";

	String eNS_PREFIX = "customlistrow";

	CustomListRowPackage eINSTANCE = CustomListRowPackageImpl.init();

	int CUSTOM_LIST_ROW_INSTANCE = 0;

	int CUSTOM_LIST_ROW_INSTANCE__G5_TYPE = 0;

	int CUSTOM_LIST_ROW_INSTANCE__NAME = 1;

	int CUSTOM_LIST_ROW_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int CUSTOM_LIST_ROW_INSTANCE__VISIBLE = 3;

	int CUSTOM_LIST_ROW_INSTANCE__ENABLED = 4;

	int CUSTOM_LIST_ROW_INSTANCE__READ_ONLY = 5;

	int CUSTOM_LIST_ROW_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int CUSTOM_LIST_ROW_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int CUSTOM_LIST_ROW_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int CUSTOM_LIST_ROW_INSTANCE__HEIGHT = 9;

	int CUSTOM_LIST_ROW_INSTANCE__WIDTH = 10;

	int CUSTOM_LIST_ROW_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int CUSTOM_LIST_ROW_INSTANCE__MAX_HEIGHT = 12;

	int CUSTOM_LIST_ROW_INSTANCE__MAX_WIDTH = 13;

	int CUSTOM_LIST_ROW_INSTANCE__MIN_HEIGHT = 14;

	int CUSTOM_LIST_ROW_INSTANCE__MIN_WIDTH = 15;

	int CUSTOM_LIST_ROW_INSTANCE__VERTICAL_STRETCH = 16;

	int CUSTOM_LIST_ROW_INSTANCE__HORIZONTAL_STRETCH = 17;

	int CUSTOM_LIST_ROW_INSTANCE__ON_DROP = 18;

	int CUSTOM_LIST_ROW_INSTANCE__ON_HOVER = 19;

	int CUSTOM_LIST_ROW_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * The row's own references come after the inherited IDs 0 to 20: vertical indent 21,
	 * horizontal indent 22, content 23; eGet and eSet by ID depend on this order.
	 */
	int CUSTOM_LIST_ROW_INSTANCE__VERTICAL_INDENT = 21;

	int CUSTOM_LIST_ROW_INSTANCE__HORIZONTAL_INDENT = 22;

	int CUSTOM_LIST_ROW_INSTANCE__CONTENT = 23;

	/**
	 * One past the last feature ID: 23 + 1 = 24.
	 */
	int CUSTOM_LIST_ROW_INSTANCE_FEATURE_COUNT = 24;

	int CUSTOM_LIST_ROW_INSTANCE___GET_NAME_TERM = 0;

	int CUSTOM_LIST_ROW_INSTANCE_OPERATION_COUNT = 1;

	EClass getCustomListRowInstance();

	EReference getCustomListRowInstance_VerticalIndent();

	EReference getCustomListRowInstance_HorizontalIndent();

	EReference getCustomListRowInstance_Content();

	CustomListRowFactory getCustomListRowFactory();

	interface Literals
	{

		/**
		 * Resolved from eINSTANCE at interface load, so each constant is the same object its
		 * accessor returns.
		 */
		EClass CUSTOM_LIST_ROW_INSTANCE = eINSTANCE.getCustomListRowInstance();

		EReference CUSTOM_LIST_ROW_INSTANCE__VERTICAL_INDENT = eINSTANCE
			.getCustomListRowInstance_VerticalIndent();

		EReference CUSTOM_LIST_ROW_INSTANCE__HORIZONTAL_INDENT = eINSTANCE
			.getCustomListRowInstance_HorizontalIndent();

		EReference CUSTOM_LIST_ROW_INSTANCE__CONTENT = eINSTANCE
			.getCustomListRowInstance_Content();

	}

}
