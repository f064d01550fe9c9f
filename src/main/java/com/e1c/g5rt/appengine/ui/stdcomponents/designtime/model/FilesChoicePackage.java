/*
 * Gives the EMF metadata for the files-choice component class. It offers integer feature and
 * operation IDs for reflective access, getters returning the class and its five own references,
 * and a Literals interface that caches those objects. All access goes through eINSTANCE, built by
 * FilesChoicePackageImpl.init() when the interface is first initialized.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FilesChoicePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface FilesChoicePackage extends EPackage
{
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/fileschoice";

	String eNS_PREFIX = "fileschoice";

	FilesChoicePackage eINSTANCE = FilesChoicePackageImpl.init();

	int FILES_CHOICE_INSTANCE = 0;

	/**
	 * IDs 0 through 20 are the inherited component features, numbered the same way as in the edit
	 * package.
	 */
	int FILES_CHOICE_INSTANCE__G5_TYPE = 0;

	int FILES_CHOICE_INSTANCE__NAME = 1;

	int FILES_CHOICE_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int FILES_CHOICE_INSTANCE__VISIBLE = 3;

	int FILES_CHOICE_INSTANCE__ENABLED = 4;

	int FILES_CHOICE_INSTANCE__READ_ONLY = 5;

	int FILES_CHOICE_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int FILES_CHOICE_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int FILES_CHOICE_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int FILES_CHOICE_INSTANCE__HEIGHT = 9;

	int FILES_CHOICE_INSTANCE__WIDTH = 10;

	int FILES_CHOICE_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int FILES_CHOICE_INSTANCE__MAX_HEIGHT = 12;

	int FILES_CHOICE_INSTANCE__MAX_WIDTH = 13;

	int FILES_CHOICE_INSTANCE__MIN_HEIGHT = 14;

	int FILES_CHOICE_INSTANCE__MIN_WIDTH = 15;

	int FILES_CHOICE_INSTANCE__VERTICAL_STRETCH = 16;

	int FILES_CHOICE_INSTANCE__HORIZONTAL_STRETCH = 17;

	int FILES_CHOICE_INSTANCE__ON_DROP = 18;

	int FILES_CHOICE_INSTANCE__ON_HOVER = 19;

	int FILES_CHOICE_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * The five features declared by FilesChoiceInstance start here at 21, in the order of its
	 * accessors, and end with OnChange at 25.
	 */
	int FILES_CHOICE_INSTANCE__DESCRIPTION = 21;

	int FILES_CHOICE_INSTANCE__FILTER = 22;

	int FILES_CHOICE_INSTANCE__DISPLAY_ICON = 23;

	int FILES_CHOICE_INSTANCE__MULTI_CHOICE = 24;

	int FILES_CHOICE_INSTANCE__ON_CHANGE = 25;

	/**
	 * One past the last feature ID, 25 + 1 = 26.
	 */
	int FILES_CHOICE_INSTANCE_FEATURE_COUNT = 26;

	/**
	 * Operation numbering starts again at 0, separate from features. With one operation the count
	 * is 1.
	 */
	int FILES_CHOICE_INSTANCE___GET_NAME_TERM = 0;

	int FILES_CHOICE_INSTANCE_OPERATION_COUNT = 1;

	EClass getFilesChoiceInstance();

	EReference getFilesChoiceInstance_Description();

	EReference getFilesChoiceInstance_Filter();

	EReference getFilesChoiceInstance_DisplayIcon();

	EReference getFilesChoiceInstance_MultiChoice();

	EReference getFilesChoiceInstance_OnChange();

	FilesChoiceFactory getFilesChoiceFactory();

	/**
	 * Each constant is the object behind the same-named int ID, read once through eINSTANCE when
	 * Literals is first used.
	 */
	interface Literals
	{
		EClass FILES_CHOICE_INSTANCE = eINSTANCE.getFilesChoiceInstance();

		EReference FILES_CHOICE_INSTANCE__DESCRIPTION = eINSTANCE.getFilesChoiceInstance_Description();

		EReference FILES_CHOICE_INSTANCE__FILTER = eINSTANCE.getFilesChoiceInstance_Filter();

		EReference FILES_CHOICE_INSTANCE__DISPLAY_ICON = eINSTANCE.getFilesChoiceInstance_DisplayIcon();

		EReference FILES_CHOICE_INSTANCE__MULTI_CHOICE = eINSTANCE.getFilesChoiceInstance_MultiChoice();

		EReference FILES_CHOICE_INSTANCE__ON_CHANGE = eINSTANCE.getFilesChoiceInstance_OnChange();

	}

}
