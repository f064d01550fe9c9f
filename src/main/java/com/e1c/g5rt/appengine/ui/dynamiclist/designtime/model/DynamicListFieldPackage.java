/*
 * Publishes the Ecore metadata of the dynamic list field model: the namespace, one class with nine
 * reference features, a getter for each meta object, and the factory. Unlike the sibling packages,
 * it declares no integer class or feature ids. Callers of this interface use the meta objects
 * rather than numeric ids.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListFieldPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: meta objects of its classes, features and operations.
 * Filled by {@link DynamicListFieldPackageImpl}.
 */
public interface DynamicListFieldPackage extends EPackage {
	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/dynamiclistfield";
	String eNS_PREFIX = "dynamiclistfield";

	/**
	 * Reading eINSTANCE initializes the package through the implementation's init(). The String
	 * constants above are compile-time constants, so reading them does not.
	 */
	DynamicListFieldPackage eINSTANCE = DynamicListFieldPackageImpl.init();

	/**
	 * Literals may be declared ahead of the getters it calls because this is an interface. Each
	 * constant is taken from eINSTANCE when Literals is first loaded.
	 */
	interface Literals {
		EClass DYNAMIC_LIST_FIELD_INSTANCE = eINSTANCE.getDynamicListFieldInstance();
		EReference DYNAMIC_LIST_FIELD_INSTANCE__EXPRESSION = eINSTANCE.getDynamicListFieldInstance_Expression();
		EReference DYNAMIC_LIST_FIELD_INSTANCE__ALIAS = eINSTANCE.getDynamicListFieldInstance_Alias();
		EReference DYNAMIC_LIST_FIELD_INSTANCE__PRESENTATION = eINSTANCE.getDynamicListFieldInstance_Presentation();
		EReference DYNAMIC_LIST_FIELD_INSTANCE__DISPLAY_IN_FILTERS_SETTINGS = eINSTANCE.getDynamicListFieldInstance_DisplayInFiltersSettings();
		EReference DYNAMIC_LIST_FIELD_INSTANCE__DISPLAY_IN_SORTING_SETTINGS = eINSTANCE.getDynamicListFieldInstance_DisplayInSortingSettings();
		EReference DYNAMIC_LIST_FIELD_INSTANCE__INCLUDE_IN_ROW_DATA = eINSTANCE.getDynamicListFieldInstance_IncludeInRowData();
		EReference DYNAMIC_LIST_FIELD_INSTANCE__DISPLAY_IN_SIMPLE_FILTERS = eINSTANCE.getDynamicListFieldInstance_DisplayInSimpleFilters();
		EReference DYNAMIC_LIST_FIELD_INSTANCE__ALLOWED_FILTER_VALUES_LIMITATION = eINSTANCE.getDynamicListFieldInstance_AllowedFilterValuesLimitation();
		EReference DYNAMIC_LIST_FIELD_INSTANCE__IN_SEARCH_USAGE = eINSTANCE.getDynamicListFieldInstance_InSearchUsage();
	}

	/**
	 * The getters follow the order of the accessors in DynamicListFieldInstance. All the feature
	 * getters return EReference.
	 */
	EClass getDynamicListFieldInstance();
	EReference getDynamicListFieldInstance_Expression();
	EReference getDynamicListFieldInstance_Alias();
	EReference getDynamicListFieldInstance_Presentation();
	EReference getDynamicListFieldInstance_DisplayInFiltersSettings();
	EReference getDynamicListFieldInstance_DisplayInSortingSettings();
	EReference getDynamicListFieldInstance_IncludeInRowData();
	EReference getDynamicListFieldInstance_DisplayInSimpleFilters();
	EReference getDynamicListFieldInstance_AllowedFilterValuesLimitation();
	EReference getDynamicListFieldInstance_InSearchUsage();
	DynamicListFieldFactory getDynamicListFieldFactory();
}
