/*
 * Holds the EMF metadata for the table argument expression model: namespace constants, one class
 * with expression and name references, and the integer IDs for that class and its features. The
 * getters return the live EClass and EReference objects, and Literals keeps them as constants that
 * are filled in when the package is first loaded.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.TableArgumentExpressionPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

@SuppressWarnings("javadoc")
public interface TableArgumentExpressionPackage
	extends EPackage
{
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/tableargumentexpression";

	String eNS_PREFIX = "tableargumentexpression";

	TableArgumentExpressionPackage eINSTANCE = TableArgumentExpressionPackageImpl.init();

	int TABLE_ARGUMENT_EXPRESSION_INSTANCE = 0;

	/**
	 * Expression is feature 0 and name is feature 1. The count of 2 and the zero operations mean
	 * any added feature must take ID 2 and raise FEATURE_COUNT to match.
	 */
	int TABLE_ARGUMENT_EXPRESSION_INSTANCE__EXPRESSION = 0;

	int TABLE_ARGUMENT_EXPRESSION_INSTANCE__NAME = 1;

	int TABLE_ARGUMENT_EXPRESSION_INSTANCE_FEATURE_COUNT = 2;

	int TABLE_ARGUMENT_EXPRESSION_INSTANCE_OPERATION_COUNT = 0;

	EClass getTableArgumentExpressionInstance();

	EReference getTableArgumentExpressionInstance_Expression();

	EReference getTableArgumentExpressionInstance_Name();

	TableArgumentExpressionFactory getTableArgumentExpressionFactory();

	interface Literals
	{
		/**
		 * These constants resolve through eINSTANCE, so reading any of them first runs package
		 * initialization.
		 */
		EClass TABLE_ARGUMENT_EXPRESSION_INSTANCE = TableArgumentExpressionPackage.eINSTANCE.getTableArgumentExpressionInstance();
		EReference TABLE_ARGUMENT_EXPRESSION_INSTANCE__EXPRESSION = TableArgumentExpressionPackage.eINSTANCE.getTableArgumentExpressionInstance_Expression();
		EReference TABLE_ARGUMENT_EXPRESSION_INSTANCE__NAME = TableArgumentExpressionPackage.eINSTANCE.getTableArgumentExpressionInstance_Name();
		
	}

}
