/*
 * Holds the EMF metadata for the table argument model: namespace name, URI and prefix, one class
 * with value and name references, and the integer IDs for that class and its features. The getters
 * return the live metadata objects, and Literals keeps them as constants resolved through
 * eINSTANCE.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.TableArgumentPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

@SuppressWarnings("javadoc")
public interface TableArgumentPackage
	extends EPackage
{
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/tableargument";

	String eNS_PREFIX = "tableargument";

	TableArgumentPackage eINSTANCE = TableArgumentPackageImpl.init();

	int TABLE_ARGUMENT_INSTANCE = 0;

	/**
	 * Value is feature 0 and name is feature 1. Their order here must agree with FEATURE_COUNT of
	 * 2 and with the getters below.
	 */
	int TABLE_ARGUMENT_INSTANCE__VALUE = 0;

	int TABLE_ARGUMENT_INSTANCE__NAME = 1;

	int TABLE_ARGUMENT_INSTANCE_FEATURE_COUNT = 2;

	int TABLE_ARGUMENT_INSTANCE_OPERATION_COUNT = 0;

	EClass getTableArgumentInstance();

	EReference getTableArgumentInstance_Value();

	EReference getTableArgumentInstance_Name();

	TableArgumentFactory getTableArgumentFactory();

	interface Literals
	{
		/**
		 * Reading this field forces eINSTANCE, and so package init, to run first.
		 */
		EClass TABLE_ARGUMENT_INSTANCE = TableArgumentPackage.eINSTANCE.getTableArgumentInstance();

		EReference TABLE_ARGUMENT_INSTANCE__VALUE = TableArgumentPackage.eINSTANCE.getTableArgumentInstance_Value();

		EReference TABLE_ARGUMENT_INSTANCE__NAME = TableArgumentPackage.eINSTANCE.getTableArgumentInstance_Name();

	}

}
