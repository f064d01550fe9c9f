/*
 * Model object for a filter item on a collection field, with four single-valued features: Field,
 * CollectionFieldComparisonKind, Value and Use, each held as a DataBinding. The class declares no
 * Java fields. Every getter and setter routes through reflective eGet/eSet keyed by the package
 * literals, so FilterItemFieldCollectionPackageImpl's feature metadata decides each value's type
 * and containment.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.common.CollectionFieldComparisonKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the FilterItemFieldCollectionPackage literals.
 */
public class FilterItemFieldCollectionInstanceImpl extends BaseObjectInstanceImpl implements FilterItemFieldCollectionInstance {

	/**
	 * Protected, so instances come from FilterItemFieldCollectionFactoryImpl rather than direct
	 * construction elsewhere.
	 */
	protected FilterItemFieldCollectionInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective eGet and eSet resolve feature literals against this EClass, so it must be the
		// class whose features those literals belong to.
		return FilterItemFieldCollectionPackage.Literals.FILTER_ITEM_FIELD_COLLECTION_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getField() {
		// The unchecked cast matches the DataBinding<EString> generic type that the package
		// declares for Field.
		return (DataBinding<String>) eGet(FilterItemFieldCollectionPackage.Literals.FILTER_ITEM_FIELD_COLLECTION_INSTANCE__FIELD, true);
	}

	@Override
	public void setField(DataBinding<String> newValue) {
		// Field is a composite reference, so the binding passed in becomes contained by this
		// object; passing null clears the feature.
		eSet(FilterItemFieldCollectionPackage.Literals.FILTER_ITEM_FIELD_COLLECTION_INSTANCE__FIELD, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<CollectionFieldComparisonKindG5Enum> getCollectionFieldComparisonKind() {
		// The declared type argument is CollectionFieldComparisonKindG5Enum, which makes this cast
		// consistent with the metadata.
		return (DataBinding<CollectionFieldComparisonKindG5Enum>) eGet(FilterItemFieldCollectionPackage.Literals.FILTER_ITEM_FIELD_COLLECTION_INSTANCE__COLLECTION_FIELD_COMPARISON_KIND, true);
	}

	@Override
	public void setCollectionFieldComparisonKind(DataBinding<CollectionFieldComparisonKindG5Enum> newValue) {
		eSet(FilterItemFieldCollectionPackage.Literals.FILTER_ITEM_FIELD_COLLECTION_INSTANCE__COLLECTION_FIELD_COMPARISON_KIND, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getValue() {
		// Value's type argument is EObject, so the binding may carry any model object.
		return (DataBinding<EObject>) eGet(FilterItemFieldCollectionPackage.Literals.FILTER_ITEM_FIELD_COLLECTION_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(DataBinding<EObject> newValue) {
		eSet(FilterItemFieldCollectionPackage.Literals.FILTER_ITEM_FIELD_COLLECTION_INSTANCE__VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getUse() {
		// Use is typed DataBinding<EBooleanObject>, which is why the cast is to
		// DataBinding<Boolean>.
		return (DataBinding<Boolean>) eGet(FilterItemFieldCollectionPackage.Literals.FILTER_ITEM_FIELD_COLLECTION_INSTANCE__USE, true);
	}

	@Override
	public void setUse(DataBinding<Boolean> newValue) {
		eSet(FilterItemFieldCollectionPackage.Literals.FILTER_ITEM_FIELD_COLLECTION_INSTANCE__USE, newValue);
	}
}
