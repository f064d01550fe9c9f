/*
 * Declares the Ecore package metadata for the custom component instance class. It holds the
 * package name, namespace URI and prefix, and a singleton from CustomComponentPackageImpl.init().
 * It also defines integer IDs for the class, its 24 structural features and its one operation,
 * plus accessors for the class and three references. The nested Literals interface caches those
 * metadata objects, read through the singleton.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomComponentPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CustomComponentPackage extends EPackage {

	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/customcomponent";
	String eNS_PREFIX = "customcomponent";

	/**
	 * Set when the interface is first loaded, and the Literals constants depend on it.
	 */
	CustomComponentPackage eINSTANCE = CustomComponentPackageImpl.init();

	int CUSTOM_COMPONENT_INSTANCE = 0;
	int CUSTOM_COMPONENT_INSTANCE__G5_TYPE = 0;
	int CUSTOM_COMPONENT_INSTANCE__NAME = 1;
	int CUSTOM_COMPONENT_INSTANCE__TRACK_DATA_MODIFICATION = 2;
	int CUSTOM_COMPONENT_INSTANCE__VISIBLE = 3;
	int CUSTOM_COMPONENT_INSTANCE__ENABLED = 4;
	int CUSTOM_COMPONENT_INSTANCE__READ_ONLY = 5;
	int CUSTOM_COMPONENT_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
	int CUSTOM_COMPONENT_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
	int CUSTOM_COMPONENT_INSTANCE__WEIGHT_ON_STRETCH = 8;
	int CUSTOM_COMPONENT_INSTANCE__HEIGHT = 9;
	int CUSTOM_COMPONENT_INSTANCE__WIDTH = 10;
	int CUSTOM_COMPONENT_INSTANCE__WIDTH_IN_COLUMNS = 11;
	int CUSTOM_COMPONENT_INSTANCE__MAX_HEIGHT = 12;
	int CUSTOM_COMPONENT_INSTANCE__MAX_WIDTH = 13;
	int CUSTOM_COMPONENT_INSTANCE__MIN_HEIGHT = 14;
	int CUSTOM_COMPONENT_INSTANCE__MIN_WIDTH = 15;
	int CUSTOM_COMPONENT_INSTANCE__VERTICAL_STRETCH = 16;
	int CUSTOM_COMPONENT_INSTANCE__HORIZONTAL_STRETCH = 17;
	int CUSTOM_COMPONENT_INSTANCE__ON_DROP = 18;
	int CUSTOM_COMPONENT_INSTANCE__ON_HOVER = 19;
	int CUSTOM_COMPONENT_INSTANCE__ON_HOVER_LOST = 20;
	/**
	 * The three features after ON_HOVER_LOST start at 21 here. In the card package, HANDLE_CLICK,
	 * INFORMATION_CONNOTATION, GROUP and ON_CLICK take 21 to 24, so the same features sit four IDs
	 * higher there.
	 */
	int CUSTOM_COMPONENT_INSTANCE__VERTICAL_INDENT = 21;
	int CUSTOM_COMPONENT_INSTANCE__HORIZONTAL_INDENT = 22;
	int CUSTOM_COMPONENT_INSTANCE__CONTENT = 23;
	/**
	 * CONTENT at 23 is the highest feature ID, so the count is 24.
	 */
	int CUSTOM_COMPONENT_INSTANCE_FEATURE_COUNT = 24;
	int CUSTOM_COMPONENT_INSTANCE___GET_NAME_TERM = 0;
	int CUSTOM_COMPONENT_INSTANCE_OPERATION_COUNT = 1;

	EClass getCustomComponentInstance();

	/**
	 * Only IDs 21 to 23 have accessors here, in the same order as their ID constants.
	 */
	EReference getCustomComponentInstance_VerticalIndent();

	EReference getCustomComponentInstance_HorizontalIndent();

	EReference getCustomComponentInstance_Content();

	CustomComponentFactory getCustomComponentFactory();

	/**
	 * Each constant is fetched from eINSTANCE on first use of Literals, which forces package
	 * initialization.
	 */
	interface Literals {

		EClass CUSTOM_COMPONENT_INSTANCE = eINSTANCE
				.getCustomComponentInstance();

		EReference CUSTOM_COMPONENT_INSTANCE__VERTICAL_INDENT = eINSTANCE
				.getCustomComponentInstance_VerticalIndent();

		EReference CUSTOM_COMPONENT_INSTANCE__HORIZONTAL_INDENT = eINSTANCE
				.getCustomComponentInstance_HorizontalIndent();

		EReference CUSTOM_COMPONENT_INSTANCE__CONTENT = eINSTANCE
				.getCustomComponentInstance_Content();
	}
}
