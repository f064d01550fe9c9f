/*
 * Publishes the metadata of the DynamicListParameter model. It holds the namespace constants, the
 * singleton package from DynamicListParameterPackageImpl.init, integer ids for the one class and
 * its two features, and getters for the matching Ecore objects. The nested Literals interface
 * keeps those objects as constants for reflective eGet and eSet calls.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListParameterPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the DynamicListParameter model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 0.
 */
public interface DynamicListParameterPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/dynamiclistparameter";

	String eNS_PREFIX = "dynamiclistparameter";

	DynamicListParameterPackage eINSTANCE = DynamicListParameterPackageImpl.init();

	int DYNAMIC_LIST_PARAMETER_INSTANCE = 0;

	int DYNAMIC_LIST_PARAMETER_INSTANCE__VALUE = 0;

	int DYNAMIC_LIST_PARAMETER_INSTANCE__NAME = 1;

	/**
	 * The ids are positional: VALUE is 0 and NAME is 1, which gives a count of 2. A new feature
	 * takes the next id, and this count grows with it.
	 */
	int DYNAMIC_LIST_PARAMETER_INSTANCE_FEATURE_COUNT = 2;

	int DYNAMIC_LIST_PARAMETER_INSTANCE_OPERATION_COUNT = 0;

	EClass getDynamicListParameterInstance();

	EReference getDynamicListParameterInstance_Value();

	EReference getDynamicListParameterInstance_Name();

	DynamicListParameterFactory getDynamicListParameterFactory();

	/**
	 * Every constant is read from eINSTANCE, so the first use of Literals forces the package to
	 * initialize.
	 */
	interface Literals {

		EClass DYNAMIC_LIST_PARAMETER_INSTANCE = eINSTANCE.getDynamicListParameterInstance();

		EReference DYNAMIC_LIST_PARAMETER_INSTANCE__VALUE = eINSTANCE.getDynamicListParameterInstance_Value();

		EReference DYNAMIC_LIST_PARAMETER_INSTANCE__NAME = eINSTANCE.getDynamicListParameterInstance_Name();

	}

}
