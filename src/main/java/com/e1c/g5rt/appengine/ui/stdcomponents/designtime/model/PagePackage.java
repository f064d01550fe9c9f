/*
 * Describes the Page model to EMF: namespace strings, a singleton package from
 * PagePackageImpl.init(), feature and operation ids, and accessors for the class and its four own
 * references. Ids 0 to 20 repeat the inherited component features and ids 21 to 24 are Page's own,
 * so the getters and Literals cover only the last four. The int ids are inlined constants and do
 * not load the package. eINSTANCE and Literals trigger initialization.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.PagePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the Page model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 21.
 */
public interface PagePackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/page";

	String eNS_PREFIX = "page";

	PagePackage eINSTANCE = PagePackageImpl.init();

	int PAGE_INSTANCE = 0;

	int PAGE_INSTANCE__G5_TYPE = 0;

	int PAGE_INSTANCE__NAME = 1;

	int PAGE_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int PAGE_INSTANCE__VISIBLE = 3;

	int PAGE_INSTANCE__ENABLED = 4;

	int PAGE_INSTANCE__READ_ONLY = 5;

	int PAGE_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int PAGE_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int PAGE_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int PAGE_INSTANCE__HEIGHT = 9;

	int PAGE_INSTANCE__WIDTH = 10;

	int PAGE_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int PAGE_INSTANCE__MAX_HEIGHT = 12;

	int PAGE_INSTANCE__MAX_WIDTH = 13;

	int PAGE_INSTANCE__MIN_HEIGHT = 14;

	int PAGE_INSTANCE__MIN_WIDTH = 15;

	int PAGE_INSTANCE__VERTICAL_STRETCH = 16;

	int PAGE_INSTANCE__HORIZONTAL_STRETCH = 17;

	int PAGE_INSTANCE__ON_DROP = 18;

	int PAGE_INSTANCE__ON_HOVER = 19;

	int PAGE_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * First feature of Page's own: it takes the value of the inherited feature count, 21.
	 */
	int PAGE_INSTANCE__TITLE = 21;

	int PAGE_INSTANCE__IMAGE = 22;

	int PAGE_INSTANCE__TITLE_VALUE = 23;

	int PAGE_INSTANCE__CONTENT = 24;

	/**
	 * 21 inherited + 4 own = 25, which is CONTENT + 1.
	 */
	int PAGE_INSTANCE_FEATURE_COUNT = 25;

	/**
	 * Operation ids are counted apart from feature ids, so 0 here is the single operation that the
	 * count of 1 allows.
	 */
	int PAGE_INSTANCE___GET_NAME_TERM = 0;

	int PAGE_INSTANCE_OPERATION_COUNT = 1;

	EClass getPageInstance();

	EReference getPageInstance_Title();

	EReference getPageInstance_Image();

	EReference getPageInstance_TitleValue();

	EReference getPageInstance_Content();

	PageFactory getPageFactory();

	interface Literals {

		EClass PAGE_INSTANCE = eINSTANCE.getPageInstance();

		EReference PAGE_INSTANCE__TITLE = eINSTANCE.getPageInstance_Title();

		EReference PAGE_INSTANCE__IMAGE = eINSTANCE.getPageInstance_Image();

		EReference PAGE_INSTANCE__TITLE_VALUE = eINSTANCE.getPageInstance_TitleValue();

		EReference PAGE_INSTANCE__CONTENT = eINSTANCE.getPageInstance_Content();

	}

}
