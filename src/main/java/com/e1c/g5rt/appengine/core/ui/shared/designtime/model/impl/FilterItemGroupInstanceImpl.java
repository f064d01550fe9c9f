/*
 * Model object for a filter item group with three single-valued features: GroupKind, Items and
 * Use, each wrapped in a DataBinding. Nothing is stored in Java fields. Accessors delegate to
 * reflective eGet/eSet with the FilterItemGroupPackage literals, so the package metadata defines
 * each feature's type and containment.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the FilterItemGroupPackage literals.
 */
public class FilterItemGroupInstanceImpl extends BaseObjectInstanceImpl implements FilterItemGroupInstance {

	/**
	 * Protected, so instances are made through FilterItemGroupFactoryImpl.
	 */
	protected FilterItemGroupInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Feature literals used by eGet and eSet must belong to this EClass.
		return FilterItemGroupPackage.Literals.FILTER_ITEM_GROUP_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<FilterItemGroupKindG5Enum> getGroupKind() {
		// The cast assumes the package declares GroupKind as
		// DataBinding<FilterItemGroupKindG5Enum>.
		return (DataBinding<FilterItemGroupKindG5Enum>) eGet(FilterItemGroupPackage.Literals.FILTER_ITEM_GROUP_INSTANCE__GROUP_KIND, true);
	}

	@Override
	public void setGroupKind(DataBinding<FilterItemGroupKindG5Enum> newValue) {
		eSet(FilterItemGroupPackage.Literals.FILTER_ITEM_GROUP_INSTANCE__GROUP_KIND, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getItems() {
		// Items is a single binding whose payload is an ArrayModel; the group's members live
		// inside that model rather than in a multi-valued feature.
		return (DataBinding<ArrayModel>) eGet(FilterItemGroupPackage.Literals.FILTER_ITEM_GROUP_INSTANCE__ITEMS, true);
	}

	@Override
	public void setItems(DataBinding<ArrayModel> newValue) {
		// Replaces the whole binding, so there is no per-element add or remove here.
		eSet(FilterItemGroupPackage.Literals.FILTER_ITEM_GROUP_INSTANCE__ITEMS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getUse() {
		// The cast assumes a DataBinding<Boolean> declaration for Use.
		return (DataBinding<Boolean>) eGet(FilterItemGroupPackage.Literals.FILTER_ITEM_GROUP_INSTANCE__USE, true);
	}

	@Override
	public void setUse(DataBinding<Boolean> newValue) {
		eSet(FilterItemGroupPackage.Literals.FILTER_ITEM_GROUP_INSTANCE__USE, newValue);
	}
}
