/*
 * Describes the metamodel package for the automatic group component: its name, namespace URI and
 * prefix, the integer ids of the class's features and its one operation, and accessors for the
 * class and its own references. eINSTANCE is the shared package object returned by
 * AutomaticGroupPackageImpl.init(). Every constant in the nested Literals interface is read from
 * eINSTANCE, so the first use of Literals initializes it. Feature ids 0 to 20 repeat the numbering
 * in BlockSchemaPackage, and the features specific to this class continue from 21.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.AutomaticGroupPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface AutomaticGroupPackage extends EPackage {
	
	String eNAME = "model";

	/**
	 * EMF looks packages up by this namespace URI, so it must stay unique and unchanged for stored
	 * models to keep resolving to this package.
	 */
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/automaticgroup";

	String eNS_PREFIX = "automaticgroup";

	AutomaticGroupPackage eINSTANCE = AutomaticGroupPackageImpl.init();

	/**
	 * Classifier id 0, the only class this package declares.
	 */
	int AUTOMATIC_GROUP_INSTANCE = 0;

	int AUTOMATIC_GROUP_INSTANCE__G5_TYPE = 0;

	int AUTOMATIC_GROUP_INSTANCE__NAME = 1;

	int AUTOMATIC_GROUP_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int AUTOMATIC_GROUP_INSTANCE__VISIBLE = 3;

	int AUTOMATIC_GROUP_INSTANCE__ENABLED = 4;

	int AUTOMATIC_GROUP_INSTANCE__READ_ONLY = 5;

	int AUTOMATIC_GROUP_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int AUTOMATIC_GROUP_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int AUTOMATIC_GROUP_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int AUTOMATIC_GROUP_INSTANCE__HEIGHT = 9;

	int AUTOMATIC_GROUP_INSTANCE__WIDTH = 10;

	int AUTOMATIC_GROUP_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int AUTOMATIC_GROUP_INSTANCE__MAX_HEIGHT = 12;

	int AUTOMATIC_GROUP_INSTANCE__MAX_WIDTH = 13;

	int AUTOMATIC_GROUP_INSTANCE__MIN_HEIGHT = 14;

	int AUTOMATIC_GROUP_INSTANCE__MIN_WIDTH = 15;

	int AUTOMATIC_GROUP_INSTANCE__VERTICAL_STRETCH = 16;

	int AUTOMATIC_GROUP_INSTANCE__HORIZONTAL_STRETCH = 17;

	int AUTOMATIC_GROUP_INSTANCE__ON_DROP = 18;

	int AUTOMATIC_GROUP_INSTANCE__ON_HOVER = 19;

	int AUTOMATIC_GROUP_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * First id after the shared range 0 to 20; everything from here to 29 belongs to this class
	 * alone.
	 */
	int AUTOMATIC_GROUP_INSTANCE__CONTENT = 21;

	int AUTOMATIC_GROUP_INSTANCE__TITLE = 22;

	int AUTOMATIC_GROUP_INSTANCE__CONTENT_VERTICAL_ALIGN = 23;

	int AUTOMATIC_GROUP_INSTANCE__ORIENTATION = 24;

	int AUTOMATIC_GROUP_INSTANCE__VERTICAL_INDENT = 25;

	int AUTOMATIC_GROUP_INSTANCE__HORIZONTAL_INDENT = 26;

	int AUTOMATIC_GROUP_INSTANCE__VERTICAL_SCROLL = 27;

	int AUTOMATIC_GROUP_INSTANCE__TITLE_FONT = 28;

	int AUTOMATIC_GROUP_INSTANCE__COMMANDS = 29;

	/**
	 * One past the highest feature id, 29; a new feature would take id 30 and raise this count to
	 * 31.
	 */
	int AUTOMATIC_GROUP_INSTANCE_FEATURE_COUNT = 30;

	/**
	 * Operation ids are numbered apart from feature ids, so this 0 does not clash with the G5_TYPE
	 * feature id 0.
	 */
	int AUTOMATIC_GROUP_INSTANCE___GET_NAME_TERM = 0;

	int AUTOMATIC_GROUP_INSTANCE_OPERATION_COUNT = 1;

	/**
	 * Accessors below cover only the references from Title (22) to Commands (29); none is declared
	 * here for ids 0 through 21.
	 */
	EClass getAutomaticGroupInstance();

	EReference getAutomaticGroupInstance_Title();

	EReference getAutomaticGroupInstance_ContentVerticalAlign();

	EReference getAutomaticGroupInstance_Orientation();

	EReference getAutomaticGroupInstance_VerticalIndent();

	EReference getAutomaticGroupInstance_HorizontalIndent();

	EReference getAutomaticGroupInstance_VerticalScroll();

	EReference getAutomaticGroupInstance_TitleFont();

	EReference getAutomaticGroupInstance_Commands();

	AutomaticGroupFactory getAutomaticGroupFactory();

	public interface Literals {

		/**
		 * Fetched from eINSTANCE when Literals is first loaded, so each constant is the same
		 * object the matching accessor returns.
		 */
		EClass AUTOMATIC_GROUP_INSTANCE = eINSTANCE.getAutomaticGroupInstance();

		EReference AUTOMATIC_GROUP_INSTANCE__TITLE = eINSTANCE.getAutomaticGroupInstance_Title();

		EReference AUTOMATIC_GROUP_INSTANCE__CONTENT_VERTICAL_ALIGN = eINSTANCE.getAutomaticGroupInstance_ContentVerticalAlign();

		EReference AUTOMATIC_GROUP_INSTANCE__ORIENTATION = eINSTANCE.getAutomaticGroupInstance_Orientation();

		EReference AUTOMATIC_GROUP_INSTANCE__VERTICAL_INDENT = eINSTANCE.getAutomaticGroupInstance_VerticalIndent();

		EReference AUTOMATIC_GROUP_INSTANCE__HORIZONTAL_INDENT = eINSTANCE.getAutomaticGroupInstance_HorizontalIndent();

		EReference AUTOMATIC_GROUP_INSTANCE__VERTICAL_SCROLL = eINSTANCE.getAutomaticGroupInstance_VerticalScroll();

		EReference AUTOMATIC_GROUP_INSTANCE__TITLE_FONT = eINSTANCE.getAutomaticGroupInstance_TitleFont();

		EReference AUTOMATIC_GROUP_INSTANCE__COMMANDS = eINSTANCE.getAutomaticGroupInstance_Commands();

	}

}
