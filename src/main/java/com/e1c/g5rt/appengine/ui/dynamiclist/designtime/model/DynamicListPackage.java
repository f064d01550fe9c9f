/*
 * Publishes the Ecore metadata for the dynamic list class. It gives the namespace, integer ids,
 * getters for the class, six references and one attribute, and the factory. The Literals interface
 * repeats those meta objects as constants drawn from eINSTANCE.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the DynamicList model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 1.
 */
public interface DynamicListPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/dynamiclist";

	String eNS_PREFIX = "dynamiclist";

	/**
	 * Reading eINSTANCE or a Literals field runs the implementation's init(). The String and int
	 * constants are compile-time constants, so reading them does not.
	 */
	DynamicListPackage eINSTANCE = DynamicListPackageImpl.init();

	int DYNAMIC_LIST_INSTANCE = 0;

	/**
	 * G5_TYPE has no getter in this interface, because its feature is declared on the supertype.
	 */
	int DYNAMIC_LIST_INSTANCE__G5_TYPE = 0;

	int DYNAMIC_LIST_INSTANCE__MAIN_TABLE = 1;

	int DYNAMIC_LIST_INSTANCE__FIELDS = 2;

	int DYNAMIC_LIST_INSTANCE__FILTER = 3;

	int DYNAMIC_LIST_INSTANCE__SORTING = 4;

	int DYNAMIC_LIST_INSTANCE__JOINED_TABLES = 5;

	int DYNAMIC_LIST_INSTANCE__PARAMETERS = 6;

	int DYNAMIC_LIST_INSTANCE__ROW_DATA_TYPE_NAME = 7;

	/**
	 * One inherited and seven own features give a count of 8. A subtype's first own feature would
	 * take id 8.
	 */
	int DYNAMIC_LIST_INSTANCE_FEATURE_COUNT = 8;

	int DYNAMIC_LIST_INSTANCE_OPERATION_COUNT = 0;

	EClass getDynamicListInstance();

	EReference getDynamicListInstance_MainTable();

	EReference getDynamicListInstance_Fields();

	EReference getDynamicListInstance_Filter();

	EReference getDynamicListInstance_Sorting();

	EReference getDynamicListInstance_JoinedTables();

	EReference getDynamicListInstance_Parameters();

	/**
	 * This is the only EAttribute, because the row data type name is a plain String while the
	 * other features are wrapped in DataBinding.
	 */
	EAttribute getDynamicListInstance_RowDataTypeName();

	DynamicListFactory getDynamicListFactory();

	interface Literals {

		EClass DYNAMIC_LIST_INSTANCE = eINSTANCE.getDynamicListInstance();

		EReference DYNAMIC_LIST_INSTANCE__MAIN_TABLE = eINSTANCE.getDynamicListInstance_MainTable();

		EReference DYNAMIC_LIST_INSTANCE__FIELDS = eINSTANCE.getDynamicListInstance_Fields();

		EReference DYNAMIC_LIST_INSTANCE__FILTER = eINSTANCE.getDynamicListInstance_Filter();

		EReference DYNAMIC_LIST_INSTANCE__SORTING = eINSTANCE.getDynamicListInstance_Sorting();

		EReference DYNAMIC_LIST_INSTANCE__JOINED_TABLES = eINSTANCE.getDynamicListInstance_JoinedTables();

		EReference DYNAMIC_LIST_INSTANCE__PARAMETERS = eINSTANCE.getDynamicListInstance_Parameters();

		EAttribute DYNAMIC_LIST_INSTANCE__ROW_DATA_TYPE_NAME = eINSTANCE.getDynamicListInstance_RowDataTypeName();

	}

}
