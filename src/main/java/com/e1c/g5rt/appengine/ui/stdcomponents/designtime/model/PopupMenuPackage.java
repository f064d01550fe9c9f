/*
 * Declares the metamodel constants for the popup-menu component: the namespace that identifies the
 * package, integer ids for the popup-menu class, its twenty-four structural features and one
 * operation, and typed accessors for the class and its three own references. The singleton
 * eINSTANCE is built once by the implementation's init(). The nested Literals constants read from
 * eINSTANCE, so first use of either one triggers package initialization. Ids 0 through 20 match
 * the shared component features in the other packages here; only ids 21 to 23 belong to this
 * class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.PopupMenuPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface PopupMenuPackage extends EPackage {
	String eNAME = "model"; //$NON-NLS-1$
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/popupmenu"; //$NON-NLS-1$
	String eNS_PREFIX = "popupmenu"; //$NON-NLS-1$

	/**
	 * Created when the interface is first initialized; every accessor below, and every Literals
	 * constant, goes through this one object.
	 */
	PopupMenuPackage eINSTANCE = PopupMenuPackageImpl.init();
	int POPUP_MENU_INSTANCE = 0;
	int POPUP_MENU_INSTANCE__G5_TYPE = 0;
	int POPUP_MENU_INSTANCE__NAME = 1;
	int POPUP_MENU_INSTANCE__TRACK_DATA_MODIFICATION = 2;
	int POPUP_MENU_INSTANCE__VISIBLE = 3;
	int POPUP_MENU_INSTANCE__ENABLED = 4;
	int POPUP_MENU_INSTANCE__READ_ONLY = 5;
	int POPUP_MENU_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
	int POPUP_MENU_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
	int POPUP_MENU_INSTANCE__WEIGHT_ON_STRETCH = 8;
	int POPUP_MENU_INSTANCE__HEIGHT = 9;
	int POPUP_MENU_INSTANCE__WIDTH = 10;
	int POPUP_MENU_INSTANCE__WIDTH_IN_COLUMNS = 11;
	int POPUP_MENU_INSTANCE__MAX_HEIGHT = 12;
	int POPUP_MENU_INSTANCE__MAX_WIDTH = 13;
	int POPUP_MENU_INSTANCE__MIN_HEIGHT = 14;
	int POPUP_MENU_INSTANCE__MIN_WIDTH = 15;
	int POPUP_MENU_INSTANCE__VERTICAL_STRETCH = 16;
	int POPUP_MENU_INSTANCE__HORIZONTAL_STRETCH = 17;
	int POPUP_MENU_INSTANCE__ON_DROP = 18;
	int POPUP_MENU_INSTANCE__ON_HOVER = 19;
	int POPUP_MENU_INSTANCE__ON_HOVER_LOST = 20;
	int POPUP_MENU_INSTANCE__CURRENT_ITEM = 21;
	int POPUP_MENU_INSTANCE__ITEMS = 22;
	int POPUP_MENU_INSTANCE__ON_ITEM_CHOICE = 23;
	/**
	 * One past the last feature id: ids 0 to 23 give a count of 24, so a new feature would take id
	 * 24 and raise this to 25.
	 */
	int POPUP_MENU_INSTANCE_FEATURE_COUNT = 24;
	int POPUP_MENU_INSTANCE___GET_NAME_TERM = 0;
	int POPUP_MENU_INSTANCE_OPERATION_COUNT = 1;

	EClass getPopupMenuInstance();

	EReference getPopupMenuInstance_CurrentItem();

	EReference getPopupMenuInstance_Items();

	EReference getPopupMenuInstance_OnItemChoice();

	PopupMenuFactory getPopupMenuFactory();

	interface Literals {
		EClass POPUP_MENU_INSTANCE = eINSTANCE.getPopupMenuInstance();
		EReference POPUP_MENU_INSTANCE__CURRENT_ITEM = eINSTANCE.getPopupMenuInstance_CurrentItem();
		EReference POPUP_MENU_INSTANCE__ITEMS = eINSTANCE.getPopupMenuInstance_Items();
		EReference POPUP_MENU_INSTANCE__ON_ITEM_CHOICE = eINSTANCE.getPopupMenuInstance_OnItemChoice();
	}

}
