/*
 * Holds the EMF metadata for the value list item model: namespace name, URI and prefix, one class
 * with five declared references plus one inherited feature, and integer IDs for the class and
 * every feature. The getters return the live EClass and EReference objects for the declared
 * references. Literals keeps those objects as constants, filled in from eINSTANCE when first read.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.ValueListItemPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

@SuppressWarnings("javadoc")
public interface ValueListItemPackage
	extends EPackage
{
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/valuelistitem";

	String eNS_PREFIX = "valuelistitem";

	ValueListItemPackage eINSTANCE = ValueListItemPackageImpl.init();

	int VALUE_LIST_ITEM_INSTANCE = 0;

	/**
	 * ID 0 goes to the inherited G5_TYPE feature, so the five declared features run from 1 (value)
	 * to 5 (description).
	 */
	int VALUE_LIST_ITEM_INSTANCE__G5_TYPE = 0;

	int VALUE_LIST_ITEM_INSTANCE__VALUE = 1;

	int VALUE_LIST_ITEM_INSTANCE__PRESENTATION = 2;

	int VALUE_LIST_ITEM_INSTANCE__INACTIVE_IMAGE = 3;

	int VALUE_LIST_ITEM_INSTANCE__ACTIVE_IMAGE = 4;

	int VALUE_LIST_ITEM_INSTANCE__DESCRIPTION = 5;

	/**
	 * Six features in total: one inherited plus five declared. Adding a feature means giving it ID
	 * 6 and raising this count to 7.
	 */
	int VALUE_LIST_ITEM_INSTANCE_FEATURE_COUNT = 6;

	int VALUE_LIST_ITEM_INSTANCE_OPERATION_COUNT = 0;

	EClass getValueListItemInstance();

	EReference getValueListItemInstance_Value();

	EReference getValueListItemInstance_Presentation();

	EReference getValueListItemInstance_InactiveImage();

	EReference getValueListItemInstance_ActiveImage();

	EReference getValueListItemInstance_Description();

	ValueListItemFactory getValueListItemFactory();

	interface Literals
	{
		/**
		 * Each literal calls through eINSTANCE, so the first read of Literals triggers package
		 * initialization if it has not yet happened.
		 */
		EClass VALUE_LIST_ITEM_INSTANCE = ValueListItemPackage.eINSTANCE.getValueListItemInstance();

		EReference VALUE_LIST_ITEM_INSTANCE__VALUE = ValueListItemPackage.eINSTANCE.getValueListItemInstance_Value();

		EReference VALUE_LIST_ITEM_INSTANCE__PRESENTATION =
			ValueListItemPackage.eINSTANCE.getValueListItemInstance_Presentation();

		EReference VALUE_LIST_ITEM_INSTANCE__INACTIVE_IMAGE =
			ValueListItemPackage.eINSTANCE.getValueListItemInstance_InactiveImage();

		EReference VALUE_LIST_ITEM_INSTANCE__ACTIVE_IMAGE =
			ValueListItemPackage.eINSTANCE.getValueListItemInstance_ActiveImage();

		EReference VALUE_LIST_ITEM_INSTANCE__DESCRIPTION =
			ValueListItemPackage.eINSTANCE.getValueListItemInstance_Description();

	}

}
