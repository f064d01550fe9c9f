/*
 * Declares the Ecore package metadata for the custom card instance class. It holds the package
 * name, namespace URI and prefix, and a singleton obtained from CustomCardPackageImpl.init(). It
 * also defines integer IDs for the class, its 28 structural features and its one operation, plus
 * typed accessors for the class and three of its references. The nested Literals interface caches
 * those metadata objects as constants, read through the singleton.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomCardPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CustomCardPackage extends EPackage {

	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/customcard";
	String eNS_PREFIX = "customcard";

	/**
	 * Set when the interface is first loaded, and Literals reads every one of its constants
	 * through this field.
	 */
	CustomCardPackage eINSTANCE = CustomCardPackageImpl.init();

	/**
	 * Class ID within this package. Feature IDs and operation IDs are separate sequences that also
	 * start at 0, so equal numbers do not mean the same thing.
	 */
	int CUSTOM_CARD_INSTANCE = 0;
	int CUSTOM_CARD_INSTANCE__G5_TYPE = 0;
	int CUSTOM_CARD_INSTANCE__NAME = 1;
	int CUSTOM_CARD_INSTANCE__TRACK_DATA_MODIFICATION = 2;
	int CUSTOM_CARD_INSTANCE__VISIBLE = 3;
	int CUSTOM_CARD_INSTANCE__ENABLED = 4;
	int CUSTOM_CARD_INSTANCE__READ_ONLY = 5;
	int CUSTOM_CARD_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
	int CUSTOM_CARD_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
	int CUSTOM_CARD_INSTANCE__WEIGHT_ON_STRETCH = 8;
	int CUSTOM_CARD_INSTANCE__HEIGHT = 9;
	int CUSTOM_CARD_INSTANCE__WIDTH = 10;
	int CUSTOM_CARD_INSTANCE__WIDTH_IN_COLUMNS = 11;
	int CUSTOM_CARD_INSTANCE__MAX_HEIGHT = 12;
	int CUSTOM_CARD_INSTANCE__MAX_WIDTH = 13;
	int CUSTOM_CARD_INSTANCE__MIN_HEIGHT = 14;
	int CUSTOM_CARD_INSTANCE__MIN_WIDTH = 15;
	int CUSTOM_CARD_INSTANCE__VERTICAL_STRETCH = 16;
	int CUSTOM_CARD_INSTANCE__HORIZONTAL_STRETCH = 17;
	int CUSTOM_CARD_INSTANCE__ON_DROP = 18;
	int CUSTOM_CARD_INSTANCE__ON_HOVER = 19;
	int CUSTOM_CARD_INSTANCE__ON_HOVER_LOST = 20;
	int CUSTOM_CARD_INSTANCE__HANDLE_CLICK = 21;
	int CUSTOM_CARD_INSTANCE__INFORMATION_CONNOTATION = 22;
	int CUSTOM_CARD_INSTANCE__GROUP = 23;
	int CUSTOM_CARD_INSTANCE__ON_CLICK = 24;
	int CUSTOM_CARD_INSTANCE__VERTICAL_INDENT = 25;
	int CUSTOM_CARD_INSTANCE__HORIZONTAL_INDENT = 26;
	int CUSTOM_CARD_INSTANCE__CONTENT = 27;
	/**
	 * Equals the number of feature IDs above. CONTENT is the highest at 27, so the count is 28. A
	 * new feature would take ID 28 and raise this to 29.
	 */
	int CUSTOM_CARD_INSTANCE_FEATURE_COUNT = 28;
	int CUSTOM_CARD_INSTANCE___GET_NAME_TERM = 0;
	/**
	 * Only GET_NAME_TERM exists, at operation ID 0, so the count is 1.
	 */
	int CUSTOM_CARD_INSTANCE_OPERATION_COUNT = 1;

	EClass getCustomCardInstance();

	/**
	 * Only the features at IDs 25, 26 and 27 have EReference accessors in this interface. IDs 0 to
	 * 24 have none here.
	 */
	EReference getCustomCardInstance_VerticalIndent();

	EReference getCustomCardInstance_HorizontalIndent();

	EReference getCustomCardInstance_Content();

	CustomCardFactory getCustomCardFactory();

	/**
	 * Each constant is fetched once from eINSTANCE when Literals is first used, so touching any of
	 * them forces the package to be initialized.
	 */
	interface Literals {

		EClass CUSTOM_CARD_INSTANCE = eINSTANCE
				.getCustomCardInstance();

		EReference CUSTOM_CARD_INSTANCE__VERTICAL_INDENT = eINSTANCE
				.getCustomCardInstance_VerticalIndent();

		EReference CUSTOM_CARD_INSTANCE__HORIZONTAL_INDENT = eINSTANCE
				.getCustomCardInstance_HorizontalIndent();

		EReference CUSTOM_CARD_INSTANCE__CONTENT = eINSTANCE
				.getCustomCardInstance_Content();
	}
}
