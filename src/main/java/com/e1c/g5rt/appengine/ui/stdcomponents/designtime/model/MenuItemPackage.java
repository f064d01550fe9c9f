/*
 * Supplies the EMF metadata for the menu item class: its namespace identity, feature IDs 0 to 3,
 * no operations, and accessors for the class and its four references. The singleton eINSTANCE and
 * every Literals constant are resolved through MenuItemPackageImpl.init().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.MenuItemPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface MenuItemPackage extends EPackage {

	String eNAME = "model"; //$NON-NLS-1$
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/menuitem"; //$NON-NLS-1$
	String eNS_PREFIX = "menuitem"; //$NON-NLS-1$

	MenuItemPackage eINSTANCE = MenuItemPackageImpl.init();

	int MENU_ITEM_INSTANCE = 0;

	/**
	 * IDs match the order title, items, image, additional parameters used by MenuItemInstance, and
	 * reflective access dispatches on them. The feature count below is 3 + 1 = 4.
	 */
	int MENU_ITEM_INSTANCE__TITLE = 0;

	int MENU_ITEM_INSTANCE__ITEMS = 1;

	int MENU_ITEM_INSTANCE__IMAGE = 2;

	int MENU_ITEM_INSTANCE__ADDITIONAL_PARAMETERS = 3;

	int MENU_ITEM_INSTANCE_FEATURE_COUNT = 4;

	int MENU_ITEM_INSTANCE_OPERATION_COUNT = 0;

	EClass getMenuItemInstance();

	EReference getMenuItemInstance_Title();

	EReference getMenuItemInstance_Items();

	EReference getMenuItemInstance_Image();

	EReference getMenuItemInstance_AdditionalParameters();

	MenuItemFactory getMenuItemFactory();

	/**
	 * Reading any constant here initializes the package singleton first.
	 */
	interface Literals {

		EClass MENU_ITEM_INSTANCE = MenuItemPackage.eINSTANCE.getMenuItemInstance();

		EReference MENU_ITEM_INSTANCE__TITLE = MenuItemPackage.eINSTANCE.getMenuItemInstance_Title();

		EReference MENU_ITEM_INSTANCE__ITEMS = MenuItemPackage.eINSTANCE.getMenuItemInstance_Items();

		EReference MENU_ITEM_INSTANCE__IMAGE = MenuItemPackage.eINSTANCE.getMenuItemInstance_Image();

		EReference MENU_ITEM_INSTANCE__ADDITIONAL_PARAMETERS = MenuItemPackage.eINSTANCE.getMenuItemInstance_AdditionalParameters();

	}

}
