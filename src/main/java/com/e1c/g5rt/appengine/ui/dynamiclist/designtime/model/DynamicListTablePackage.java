/*
 * Publishes the DynamicListTable model metadata. It holds the namespace constants, the singleton
 * package from DynamicListTablePackageImpl.init, integer ids for the class and its three features,
 * and getters for the matching EClass and EReference objects.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListTablePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the DynamicListTable model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 0.
 */
public interface DynamicListTablePackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/dynamiclisttable";

	String eNS_PREFIX = "dynamiclisttable";

	DynamicListTablePackage eINSTANCE = DynamicListTablePackageImpl.init();

	int DYNAMIC_LIST_TABLE_INSTANCE = 0;

	int DYNAMIC_LIST_TABLE_INSTANCE__TABLE = 0;

	int DYNAMIC_LIST_TABLE_INSTANCE__ALIAS = 1;

	int DYNAMIC_LIST_TABLE_INSTANCE__ARGUMENTS = 2;

	/**
	 * Equals the number of own features: TABLE 0, ALIAS 1 and ARGUMENTS 2 give a count of 3. No
	 * operations are declared, so the operation count below is 0.
	 */
	int DYNAMIC_LIST_TABLE_INSTANCE_FEATURE_COUNT = 3;

	int DYNAMIC_LIST_TABLE_INSTANCE_OPERATION_COUNT = 0;

	EClass getDynamicListTableInstance();

	EReference getDynamicListTableInstance_Table();

	EReference getDynamicListTableInstance_Alias();

	EReference getDynamicListTableInstance_Arguments();

	DynamicListTableFactory getDynamicListTableFactory();

	/**
	 * Each constant is read from eINSTANCE, so touching Literals first makes the package
	 * initialize.
	 */
	interface Literals {

		EClass DYNAMIC_LIST_TABLE_INSTANCE = eINSTANCE.getDynamicListTableInstance();

		EReference DYNAMIC_LIST_TABLE_INSTANCE__TABLE = eINSTANCE.getDynamicListTableInstance_Table();

		EReference DYNAMIC_LIST_TABLE_INSTANCE__ALIAS = eINSTANCE.getDynamicListTableInstance_Alias();

		EReference DYNAMIC_LIST_TABLE_INSTANCE__ARGUMENTS = eINSTANCE.getDynamicListTableInstance_Arguments();

	}

}
