/*
 * Holds the EMF metadata for the sorting item model: a namespace name, URI and prefix, one class
 * with two reference features, and integer IDs for that class and its features. The getters return
 * the live EClass and EReference objects. Literals keeps the same objects as constants.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.SortingItemPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

@SuppressWarnings("javadoc")
public interface SortingItemPackage
	extends EPackage
{
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/sortingitem";

	String eNS_PREFIX = "sortingitem";

	SortingItemPackage eINSTANCE = SortingItemPackageImpl.init();

	int SORTING_ITEM_INSTANCE = 0;

	/**
	 * Field is feature 0 and sortingDirection is feature 1. FEATURE_COUNT of 2 must match that
	 * number, so a new feature would take ID 2 and raise the count.
	 */
	int SORTING_ITEM_INSTANCE__FIELD = 0;

	int SORTING_ITEM_INSTANCE__SORTING_DIRECTION = 1;

	int SORTING_ITEM_INSTANCE_FEATURE_COUNT = 2;

	int SORTING_ITEM_INSTANCE_OPERATION_COUNT = 0;

	EClass getSortingItemInstance();

	EReference getSortingItemInstance_Field();

	EReference getSortingItemInstance_SortingDirection();

	SortingItemFactory getSortingItemFactory();

	interface Literals
	{
		/**
		 * Each literal resolves through eINSTANCE, so reading one first runs package init if it
		 * has not already run.
		 */
		EClass SORTING_ITEM_INSTANCE = SortingItemPackage.eINSTANCE.getSortingItemInstance();

		EReference SORTING_ITEM_INSTANCE__FIELD = SortingItemPackage.eINSTANCE.getSortingItemInstance_Field();

		EReference SORTING_ITEM_INSTANCE__SORTING_DIRECTION =
			SortingItemPackage.eINSTANCE.getSortingItemInstance_SortingDirection();

	}

}
