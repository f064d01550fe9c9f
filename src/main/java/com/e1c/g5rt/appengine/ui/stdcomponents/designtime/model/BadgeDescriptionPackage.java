/*
 * Describes the badge description metamodel package: its naming constants, one class with eight
 * reference features and no operations, and an accessor for each. eINSTANCE comes from
 * BadgeDescriptionPackageImpl.init() and supplies every constant in Literals.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.BadgeDescriptionPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface BadgeDescriptionPackage extends EPackage {
	
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/badgedescription";

	String eNS_PREFIX = "badgedescription";

	BadgeDescriptionPackage eINSTANCE = BadgeDescriptionPackageImpl.init();

	/**
	 * Classifier id 0, the only class in this package.
	 */
	int BADGE_DESCRIPTION_INSTANCE = 0;

	/**
	 * Numbering starts directly with MaxValue at 0, with no inherited ids before it, unlike
	 * BlockSchemaPackage where own features begin at 21.
	 */
	int BADGE_DESCRIPTION_INSTANCE__MAX_VALUE = 0;

	int BADGE_DESCRIPTION_INSTANCE__DISPLAY_AS_DOT = 1;

	int BADGE_DESCRIPTION_INSTANCE__VERTICAL_ALIGN = 2;

	int BADGE_DESCRIPTION_INSTANCE__HORIZONTAL_ALIGN = 3;

	int BADGE_DESCRIPTION_INSTANCE__OFFSET = 4;

	int BADGE_DESCRIPTION_INSTANCE__INFORMATION_CONNOTATION = 5;

	int BADGE_DESCRIPTION_INSTANCE__DISPLAY_ZERO = 6;

	int BADGE_DESCRIPTION_INSTANCE__COLOR = 7;

	/**
	 * Eight features with ids 0 to 7; adding one would give it id 8 and raise this count to 9.
	 */
	int BADGE_DESCRIPTION_INSTANCE_FEATURE_COUNT = 8;

	/**
	 * Zero, so no operation ids exist for this class.
	 */
	int BADGE_DESCRIPTION_INSTANCE_OPERATION_COUNT = 0;

	EClass getBadgeDescriptionInstance();

	/**
	 * Accessors follow the feature id order, from MaxValue (0) to Color (7).
	 */
	EReference getBadgeDescriptionInstance_MaxValue();

	EReference getBadgeDescriptionInstance_DisplayAsDot();

	EReference getBadgeDescriptionInstance_VerticalAlign();

	EReference getBadgeDescriptionInstance_HorizontalAlign();

	EReference getBadgeDescriptionInstance_Offset();

	EReference getBadgeDescriptionInstance_InformationConnotation();

	EReference getBadgeDescriptionInstance_DisplayZero();

	EReference getBadgeDescriptionInstance_Color();

	BadgeDescriptionFactory getBadgeDescriptionFactory();

	public interface Literals {

		/**
		 * Read from eINSTANCE the first time Literals is used.
		 */
		EClass BADGE_DESCRIPTION_INSTANCE = eINSTANCE.getBadgeDescriptionInstance();

		EReference BADGE_DESCRIPTION_INSTANCE__MAX_VALUE = eINSTANCE.getBadgeDescriptionInstance_MaxValue();

		EReference BADGE_DESCRIPTION_INSTANCE__DISPLAY_AS_DOT = eINSTANCE.getBadgeDescriptionInstance_DisplayAsDot();

		EReference BADGE_DESCRIPTION_INSTANCE__VERTICAL_ALIGN = eINSTANCE.getBadgeDescriptionInstance_VerticalAlign();

		EReference BADGE_DESCRIPTION_INSTANCE__HORIZONTAL_ALIGN = eINSTANCE.getBadgeDescriptionInstance_HorizontalAlign();

		EReference BADGE_DESCRIPTION_INSTANCE__OFFSET = eINSTANCE.getBadgeDescriptionInstance_Offset();

		EReference BADGE_DESCRIPTION_INSTANCE__INFORMATION_CONNOTATION = eINSTANCE.getBadgeDescriptionInstance_InformationConnotation();

		EReference BADGE_DESCRIPTION_INSTANCE__DISPLAY_ZERO = eINSTANCE.getBadgeDescriptionInstance_DisplayZero();

		EReference BADGE_DESCRIPTION_INSTANCE__COLOR = eINSTANCE.getBadgeDescriptionInstance_Color();

	}

}
