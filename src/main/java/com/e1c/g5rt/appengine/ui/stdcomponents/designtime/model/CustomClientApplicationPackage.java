/*
 * Declares the Ecore package metadata for the custom client application instance class. It holds
 * the package name, namespace URI and prefix, and a singleton from
 * CustomClientApplicationPackageImpl.init(). It also defines integer IDs for the class, its 32
 * structural features and its one operation, plus typed accessors for the class and six
 * references. The nested Literals interface holds those metadata objects as constants read through
 * the singleton. The eNAME value "model" is the same in every custom package shown, so only the
 * namespace URI and prefix tell them apart.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomClientApplicationPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CustomClientApplicationPackage extends EPackage {

	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/customclientapplication";
	String eNS_PREFIX = "customclientapplication";

	/**
	 * Set when the interface is first loaded, before any Literals constant can be read.
	 */
	CustomClientApplicationPackage eINSTANCE = CustomClientApplicationPackageImpl.init();

	/**
	 * Class ID. Feature and operation IDs form separate sequences that also start at 0.
	 */
	int CUSTOM_CLIENT_APPLICATION_INSTANCE = 0;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__G5_TYPE = 0;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__NAME = 1;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__TRACK_DATA_MODIFICATION = 2;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__VISIBLE = 3;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__ENABLED = 4;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__READ_ONLY = 5;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__WEIGHT_ON_STRETCH = 8;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__HEIGHT = 9;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__WIDTH = 10;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__WIDTH_IN_COLUMNS = 11;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__MAX_HEIGHT = 12;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__MAX_WIDTH = 13;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__MIN_HEIGHT = 14;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__MIN_WIDTH = 15;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__VERTICAL_STRETCH = 16;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__HORIZONTAL_STRETCH = 17;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__ON_DROP = 18;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__ON_HOVER = 19;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__ON_HOVER_LOST = 20;
	/**
	 * IDs 21 to 25 are features that the card, component and form template packages do not
	 * declare, and this shifts every later ID. For example, VERTICAL_INDENT is 26 here but 25 for
	 * cards and 21 for components, so code must use the constant from the package the object
	 * belongs to.
	 */
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__TITLE = 21;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__PATH = 22;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__AUTHENTICATION_MODE = 23;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__DESIGN_THEME = 24;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__USE_WEB_CHAT = 25;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__VERTICAL_INDENT = 26;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__HORIZONTAL_INDENT = 27;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__COPYRIGHT_HORIZONTAL_POSITION = 28;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__COPYRIGHT_VERTICAL_POSITION = 29;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__FORM_AREA_COMPONENT = 30;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE__CONTENT = 31;
	/**
	 * One more than the highest feature ID, CONTENT at 31. Appending a feature means giving it ID
	 * 32 and raising this to 33.
	 */
	int CUSTOM_CLIENT_APPLICATION_INSTANCE_FEATURE_COUNT = 32;
	int CUSTOM_CLIENT_APPLICATION_INSTANCE___GET_NAME_TERM = 0;
	/**
	 * Only GET_NAME_TERM exists, at operation ID 0.
	 */
	int CUSTOM_CLIENT_APPLICATION_INSTANCE_OPERATION_COUNT = 1;

	EClass getCustomClientApplicationInstance();

	/**
	 * Accessors exist only for the six features at IDs 26 to 31, in the same order as their ID
	 * constants. The first 26 features have none in this interface.
	 */
	EReference getCustomClientApplicationInstance_VerticalIndent();

	EReference getCustomClientApplicationInstance_HorizontalIndent();

	EReference getCustomClientApplicationInstance_CopyrightHorizontalPosition();

	EReference getCustomClientApplicationInstance_CopyrightVerticalPosition();

	EReference getCustomClientApplicationInstance_FormAreaComponent();

	EReference getCustomClientApplicationInstance_Content();

	CustomClientApplicationFactory getCustomClientApplicationFactory();

	/**
	 * Each constant is read from eINSTANCE once, when Literals is first used, so touching any of
	 * them triggers package initialization.
	 */
	interface Literals {

		EClass CUSTOM_CLIENT_APPLICATION_INSTANCE = eINSTANCE
				.getCustomClientApplicationInstance();

		EReference CUSTOM_CLIENT_APPLICATION_INSTANCE__VERTICAL_INDENT = eINSTANCE
				.getCustomClientApplicationInstance_VerticalIndent();

		EReference CUSTOM_CLIENT_APPLICATION_INSTANCE__HORIZONTAL_INDENT = eINSTANCE
				.getCustomClientApplicationInstance_HorizontalIndent();

		EReference CUSTOM_CLIENT_APPLICATION_INSTANCE__COPYRIGHT_HORIZONTAL_POSITION = eINSTANCE
				.getCustomClientApplicationInstance_CopyrightHorizontalPosition();

		EReference CUSTOM_CLIENT_APPLICATION_INSTANCE__COPYRIGHT_VERTICAL_POSITION = eINSTANCE
				.getCustomClientApplicationInstance_CopyrightVerticalPosition();

		EReference CUSTOM_CLIENT_APPLICATION_INSTANCE__FORM_AREA_COMPONENT = eINSTANCE
				.getCustomClientApplicationInstance_FormAreaComponent();

		EReference CUSTOM_CLIENT_APPLICATION_INSTANCE__CONTENT = eINSTANCE
				.getCustomClientApplicationInstance_Content();
	}
}
