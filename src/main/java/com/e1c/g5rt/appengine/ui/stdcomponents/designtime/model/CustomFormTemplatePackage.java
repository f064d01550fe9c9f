/*
 * Declares the Ecore package metadata for the custom form template instance class. It holds the
 * package name, namespace URI and prefix, and a singleton from
 * CustomFormTemplatePackageImpl.init(). It also defines integer IDs for the class, its 22
 * structural features and its one operation, plus accessors for the class and its single content
 * reference. The nested Literals interface caches those metadata objects through the singleton.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomFormTemplatePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CustomFormTemplatePackage extends EPackage {

	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/customformtemplate";
	String eNS_PREFIX = "customformtemplate";

	/**
	 * Set when the interface is first loaded, and both Literals constants read through it.
	 */
	CustomFormTemplatePackage eINSTANCE = CustomFormTemplatePackageImpl.init();

	int CUSTOM_FORM_TEMPLATE_INSTANCE = 0;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__G5_TYPE = 0;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__NAME = 1;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__TRACK_DATA_MODIFICATION = 2;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__VISIBLE = 3;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__ENABLED = 4;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__READ_ONLY = 5;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__WEIGHT_ON_STRETCH = 8;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__HEIGHT = 9;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__WIDTH = 10;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__WIDTH_IN_COLUMNS = 11;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__MAX_HEIGHT = 12;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__MAX_WIDTH = 13;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__MIN_HEIGHT = 14;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__MIN_WIDTH = 15;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__VERTICAL_STRETCH = 16;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__HORIZONTAL_STRETCH = 17;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__ON_DROP = 18;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__ON_HOVER = 19;
	int CUSTOM_FORM_TEMPLATE_INSTANCE__ON_HOVER_LOST = 20;
	/**
	 * CONTENT follows ON_HOVER_LOST directly, so it takes ID 21, the lowest CONTENT ID of the four
	 * packages shown.
	 */
	int CUSTOM_FORM_TEMPLATE_INSTANCE__CONTENT = 21;
	/**
	 * One more than CONTENT's ID of 21.
	 */
	int CUSTOM_FORM_TEMPLATE_INSTANCE_FEATURE_COUNT = 22;
	int CUSTOM_FORM_TEMPLATE_INSTANCE___GET_NAME_TERM = 0;
	int CUSTOM_FORM_TEMPLATE_INSTANCE_OPERATION_COUNT = 1;

	EClass getCustomFormTemplateInstance();

	/**
	 * This is the only reference accessor. Features 0 to 20 have none in this interface.
	 */
	EReference getCustomFormTemplateInstance_Content();

	CustomFormTemplateFactory getCustomFormTemplateFactory();

	/**
	 * Both constants are fetched from eINSTANCE when Literals is first used, which triggers
	 * package initialization.
	 */
	interface Literals {

		EClass CUSTOM_FORM_TEMPLATE_INSTANCE = eINSTANCE
				.getCustomFormTemplateInstance();

		EReference CUSTOM_FORM_TEMPLATE_INSTANCE__CONTENT = eINSTANCE
				.getCustomFormTemplateInstance_Content();
	}
}
