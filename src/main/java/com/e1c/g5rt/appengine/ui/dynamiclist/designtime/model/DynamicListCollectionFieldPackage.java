/*
 * Publishes the Ecore metadata of the collection field model: the namespace, integer ids for its
 * one class and eight features, a getter for each meta object, and the factory. The feature ids
 * follow the order of the accessors in DynamicListCollectionFieldInstance. The Literals interface
 * repeats the meta objects as constants.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListCollectionFieldPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the DynamicListCollectionField model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 0.
 */
public interface DynamicListCollectionFieldPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/dynamiclistcollectionfield";

	String eNS_PREFIX = "dynamiclistcollectionfield";

	/**
	 * The String and int constants do not initialize the interface, because they are compile-time
	 * constants. Reading eINSTANCE or a Literals field does, through the implementation's init().
	 */
	DynamicListCollectionFieldPackage eINSTANCE = DynamicListCollectionFieldPackageImpl.init();

	/**
	 * Class ids and feature ids are separate numberings. This 0 indexes the class within the
	 * package, while the 0 below indexes a feature within the class.
	 */
	int DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE = 0;

	int DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__EXPRESSION = 0;

	int DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__ALIAS = 1;

	int DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__LIMIT = 2;

	int DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__PRESENTATION = 3;

	int DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__DISPLAY_IN_FILTERS_SETTINGS = 4;

	int DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__INCLUDE_IN_ROW_DATA = 5;

	int DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__DISPLAY_IN_SIMPLE_FILTERS = 6;

	int DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__ALLOWED_FILTER_VALUES_LIMITATION = 7;

	/**
	 * Eight features with ids 0 to 7 give a count of 8. A new feature would take id 8 and raise
	 * the count to 9.
	 */
	int DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE_FEATURE_COUNT = 8;

	int DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE_OPERATION_COUNT = 0;

	EClass getDynamicListCollectionFieldInstance();

	/**
	 * Expression and alias carry a String yet are EReferences rather than EAttributes, matching
	 * their DataBinding wrapper in the instance interface.
	 */
	EReference getDynamicListCollectionFieldInstance_Expression();

	EReference getDynamicListCollectionFieldInstance_Alias();

	EReference getDynamicListCollectionFieldInstance_Limit();

	EReference getDynamicListCollectionFieldInstance_Presentation();

	EReference getDynamicListCollectionFieldInstance_DisplayInFiltersSettings();

	EReference getDynamicListCollectionFieldInstance_IncludeInRowData();

	EReference getDynamicListCollectionFieldInstance_DisplayInSimpleFilters();

	EReference getDynamicListCollectionFieldInstance_AllowedFilterValuesLimitation();

	DynamicListCollectionFieldFactory getDynamicListCollectionFieldFactory();

	/**
	 * Each constant is read from eINSTANCE when Literals is first used, so it is the same object
	 * the matching getter returns.
	 */
	interface Literals {

		EClass DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE = eINSTANCE.getDynamicListCollectionFieldInstance();

		EReference DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__EXPRESSION = eINSTANCE.getDynamicListCollectionFieldInstance_Expression();

		EReference DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__ALIAS = eINSTANCE.getDynamicListCollectionFieldInstance_Alias();

		EReference DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__LIMIT = eINSTANCE.getDynamicListCollectionFieldInstance_Limit();

		EReference DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__PRESENTATION = eINSTANCE.getDynamicListCollectionFieldInstance_Presentation();

		EReference DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__DISPLAY_IN_FILTERS_SETTINGS = eINSTANCE.getDynamicListCollectionFieldInstance_DisplayInFiltersSettings();

		EReference DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__INCLUDE_IN_ROW_DATA = eINSTANCE.getDynamicListCollectionFieldInstance_IncludeInRowData();

		EReference DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__DISPLAY_IN_SIMPLE_FILTERS = eINSTANCE.getDynamicListCollectionFieldInstance_DisplayInSimpleFilters();

		EReference DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__ALLOWED_FILTER_VALUES_LIMITATION = eINSTANCE.getDynamicListCollectionFieldInstance_AllowedFilterValuesLimitation();

	}

}
