/*
 * Describes the SeparatingGroup model to EMF: namespace strings, a singleton package from
 * SeparatingGroupPackageImpl.init(), feature and operation ids, and accessors for its three own
 * references. Ids 0 to 20 repeat the inherited component features in the same order as PagePackage
 * and GraphicalSchemaPackage, and ids 21 to 23 are its own. The getters and Literals cover only
 * the own features. Reading the int ids never loads the package, since they are inlined constants.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SeparatingGroupPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the SeparatingGroup model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 21.
 */
public interface SeparatingGroupPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/separatinggroup";

	String eNS_PREFIX = "separatinggroup";

	SeparatingGroupPackage eINSTANCE = SeparatingGroupPackageImpl.init();

	int SEPARATING_GROUP_INSTANCE = 0;

	int SEPARATING_GROUP_INSTANCE__G5_TYPE = 0;

	int SEPARATING_GROUP_INSTANCE__NAME = 1;

	int SEPARATING_GROUP_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int SEPARATING_GROUP_INSTANCE__VISIBLE = 3;

	int SEPARATING_GROUP_INSTANCE__ENABLED = 4;

	int SEPARATING_GROUP_INSTANCE__READ_ONLY = 5;

	int SEPARATING_GROUP_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int SEPARATING_GROUP_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int SEPARATING_GROUP_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int SEPARATING_GROUP_INSTANCE__HEIGHT = 9;

	int SEPARATING_GROUP_INSTANCE__WIDTH = 10;

	int SEPARATING_GROUP_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int SEPARATING_GROUP_INSTANCE__MAX_HEIGHT = 12;

	int SEPARATING_GROUP_INSTANCE__MAX_WIDTH = 13;

	int SEPARATING_GROUP_INSTANCE__MIN_HEIGHT = 14;

	int SEPARATING_GROUP_INSTANCE__MIN_WIDTH = 15;

	int SEPARATING_GROUP_INSTANCE__VERTICAL_STRETCH = 16;

	int SEPARATING_GROUP_INSTANCE__HORIZONTAL_STRETCH = 17;

	int SEPARATING_GROUP_INSTANCE__ON_DROP = 18;

	int SEPARATING_GROUP_INSTANCE__ON_HOVER = 19;

	int SEPARATING_GROUP_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * First feature of SeparatingGroup's own, starting at the inherited count of 21.
	 * USE_SEPARATOR, CURRENT_GROUP and CONTENT keep the order of the getters below.
	 */
	int SEPARATING_GROUP_INSTANCE__USE_SEPARATOR = 21;

	int SEPARATING_GROUP_INSTANCE__CURRENT_GROUP = 22;

	int SEPARATING_GROUP_INSTANCE__CONTENT = 23;

	/**
	 * 21 inherited + 3 own = 24, which is CONTENT + 1. Adding a feature changes this count.
	 */
	int SEPARATING_GROUP_INSTANCE_FEATURE_COUNT = 24;

	/**
	 * Operation ids start at 0 on their own, so this id does not collide with the feature id of
	 * G5_TYPE.
	 */
	int SEPARATING_GROUP_INSTANCE___GET_NAME_TERM = 0;

	int SEPARATING_GROUP_INSTANCE_OPERATION_COUNT = 1;

	EClass getSeparatingGroupInstance();

	EReference getSeparatingGroupInstance_UseSeparator();

	EReference getSeparatingGroupInstance_CurrentGroup();

	EReference getSeparatingGroupInstance_Content();

	SeparatingGroupFactory getSeparatingGroupFactory();

	interface Literals {

		EClass SEPARATING_GROUP_INSTANCE = eINSTANCE.getSeparatingGroupInstance();

		EReference SEPARATING_GROUP_INSTANCE__USE_SEPARATOR = eINSTANCE.getSeparatingGroupInstance_UseSeparator();

		EReference SEPARATING_GROUP_INSTANCE__CURRENT_GROUP = eINSTANCE.getSeparatingGroupInstance_CurrentGroup();

		EReference SEPARATING_GROUP_INSTANCE__CONTENT = eINSTANCE.getSeparatingGroupInstance_Content();

	}

}
