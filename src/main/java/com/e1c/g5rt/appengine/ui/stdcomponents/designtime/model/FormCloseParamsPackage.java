/*
 * Describes the form close parameters class for EMF: the package singleton, namespace, IDs,
 * getters and Literals. The class has a single feature, FORM_CLOSE_MODE at ID 0, so the feature
 * count is 1, and no operations, so the operation count is 0.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface FormCloseParamsPackage extends EPackage {
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/formcloseparams";

	String eNS_PREFIX = "formcloseparams";

	FormCloseParamsPackage eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormCloseParamsPackageImpl
			.init();

	int FORM_CLOSE_PARAMS_INSTANCE = 0;

	int FORM_CLOSE_PARAMS_INSTANCE__FORM_CLOSE_MODE = 0;

	int FORM_CLOSE_PARAMS_INSTANCE_FEATURE_COUNT = 1;

	int FORM_CLOSE_PARAMS_INSTANCE_OPERATION_COUNT = 0;

	EClass getFormCloseParamsInstance();

	EReference getFormCloseParamsInstance_FormCloseMode();

	FormCloseParamsFactory getFormCloseParamsFactory();

	/**
	 * Filled on first access by asking eINSTANCE, which initializes the package.
	 */
	interface Literals {
		EClass FORM_CLOSE_PARAMS_INSTANCE = FormCloseParamsPackage.eINSTANCE.getFormCloseParamsInstance();

		EReference FORM_CLOSE_PARAMS_INSTANCE__FORM_CLOSE_MODE = FormCloseParamsPackage.eINSTANCE
				.getFormCloseParamsInstance_FormCloseMode();

	}

}
