/*
 * Implements DynamicListCollectionFieldInstance over BaseObjectInstanceImpl with eight get and set
 * pairs and no fields of its own. Seven features are DataBinding wrappers whose type argument
 * varies: String, Boolean, EObject or AllowedFilterValuesLimitationDescriptionInstance.
 * Presentation holds a bare EObject.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.AllowedFilterValuesLimitationDescriptionInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListCollectionFieldInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListCollectionFieldPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the DynamicListCollectionFieldPackage literals.
 */
public class DynamicListCollectionFieldInstanceImpl extends BaseObjectInstanceImpl implements DynamicListCollectionFieldInstance {

	protected DynamicListCollectionFieldInstanceImpl() {
		super();
	}

	/**
	 * eGet and eSet look up the Literals constants against this EClass, so it must be the class on
	 * which the package declares all eight references.
	 */
	@Override
	protected EClass eStaticClass() {
		return DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE;
	}

	/**
	 * The cast is unchecked because eGet returns Object. The package declares this feature as a
	 * DataBinding of EString, and an unset feature yields null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getExpression() {
		return (DataBinding<String>) eGet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__EXPRESSION, true);
	}

	/**
	 * The reference is containment, so the binding passed in becomes owned by this instance and is
	 * removed from any former container. Passing null clears the feature.
	 */
	@Override
	public void setExpression(DataBinding<String> newValue) {
		eSet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__EXPRESSION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getAlias() {
		return (DataBinding<String>) eGet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__ALIAS, true);
	}

	@Override
	public void setAlias(DataBinding<String> newValue) {
		eSet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__ALIAS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getLimit() {
		return (DataBinding<EObject>) eGet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__LIMIT, true);
	}

	@Override
	public void setLimit(DataBinding<EObject> newValue) {
		eSet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__LIMIT, newValue);
	}

	/**
	 * Presentation is the only feature stored without a DataBinding wrapper; the getter returns
	 * the contained EObject or null.
	 */
	@Override
	public EObject getPresentation() {
		return (EObject) eGet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__PRESENTATION, true);
	}

	@Override
	public void setPresentation(EObject newValue) {
		eSet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__PRESENTATION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayInFiltersSettings() {
		return (DataBinding<EObject>) eGet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__DISPLAY_IN_FILTERS_SETTINGS, true);
	}

	@Override
	public void setDisplayInFiltersSettings(DataBinding<EObject> newValue) {
		eSet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__DISPLAY_IN_FILTERS_SETTINGS, newValue);
	}

	/**
	 * The type argument is Boolean, which the package declares as EBooleanObject rather than the
	 * primitive EBoolean.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getIncludeInRowData() {
		return (DataBinding<Boolean>) eGet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__INCLUDE_IN_ROW_DATA, true);
	}

	@Override
	public void setIncludeInRowData(DataBinding<Boolean> newValue) {
		eSet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__INCLUDE_IN_ROW_DATA, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayInSimpleFilters() {
		return (DataBinding<EObject>) eGet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__DISPLAY_IN_SIMPLE_FILTERS, true);
	}

	@Override
	public void setDisplayInSimpleFilters(DataBinding<EObject> newValue) {
		eSet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__DISPLAY_IN_SIMPLE_FILTERS, newValue);
	}

	/**
	 * The binding's type argument is the instance interface of another model.
	 * DynamicListCollectionFieldPackageImpl loads that model's package before building its own.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<AllowedFilterValuesLimitationDescriptionInstance> getAllowedFilterValuesLimitation() {
		return (DataBinding<AllowedFilterValuesLimitationDescriptionInstance>) eGet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__ALLOWED_FILTER_VALUES_LIMITATION, true);
	}

	@Override
	public void setAllowedFilterValuesLimitation(DataBinding<AllowedFilterValuesLimitationDescriptionInstance> newValue) {
		eSet(DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__ALLOWED_FILTER_VALUES_LIMITATION, newValue);
	}
}
