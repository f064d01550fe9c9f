/*
 * Publishes the Ecore metadata for one class with two reference features. It gives the namespace,
 * integer ids for the class and its features, the matching EClass and EReference getters, and the
 * factory. The Literals interface gives the same meta objects as typed constants.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.AllowedFilterValuesLimitationDescriptionPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the AllowedFilterValuesLimitationDescription model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 0.
 */
public interface AllowedFilterValuesLimitationDescriptionPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/allowedfiltervalueslimitationdescription";

	String eNS_PREFIX = "allowedfiltervalueslimitationdescription";

	/**
	 * The String and int constants here are compile-time constants, so reading them does not
	 * initialize the interface. Reading eINSTANCE or a Literals field does, and that runs the
	 * implementation's init().
	 */
	AllowedFilterValuesLimitationDescriptionPackage eINSTANCE = AllowedFilterValuesLimitationDescriptionPackageImpl.init();

	int ALLOWED_FILTER_VALUES_LIMITATION_DESCRIPTION_INSTANCE = 0;

	int ALLOWED_FILTER_VALUES_LIMITATION_DESCRIPTION_INSTANCE__LIMITATION_FILTER_FIELD_ATTRIBUTE = 0;

	int ALLOWED_FILTER_VALUES_LIMITATION_DESCRIPTION_INSTANCE__LIMITATION_FILTER_VALUE_EXPRESSION = 1;

	/**
	 * A count of 2 matches the two feature ids above. A subtype would number its first own feature
	 * 2, so adding a feature here means raising this count and shifting any such ids.
	 */
	int ALLOWED_FILTER_VALUES_LIMITATION_DESCRIPTION_INSTANCE_FEATURE_COUNT = 2;

	int ALLOWED_FILTER_VALUES_LIMITATION_DESCRIPTION_INSTANCE_OPERATION_COUNT = 0;

	EClass getAllowedFilterValuesLimitationDescriptionInstance();

	EReference getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterFieldAttribute();

	EReference getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterValueExpression();

	AllowedFilterValuesLimitationDescriptionFactory getAllowedFilterValuesLimitationDescriptionFactory();

	/**
	 * Each literal asks eINSTANCE for its meta object, so first use of Literals initializes the
	 * package.
	 */
	interface Literals {

		EClass ALLOWED_FILTER_VALUES_LIMITATION_DESCRIPTION_INSTANCE = eINSTANCE.getAllowedFilterValuesLimitationDescriptionInstance();

		EReference ALLOWED_FILTER_VALUES_LIMITATION_DESCRIPTION_INSTANCE__LIMITATION_FILTER_FIELD_ATTRIBUTE = eINSTANCE.getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterFieldAttribute();

		EReference ALLOWED_FILTER_VALUES_LIMITATION_DESCRIPTION_INSTANCE__LIMITATION_FILTER_VALUE_EXPRESSION = eINSTANCE.getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterValueExpression();

	}

}
