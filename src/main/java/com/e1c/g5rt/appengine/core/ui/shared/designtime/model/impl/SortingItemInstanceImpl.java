/*
 * Implements a sorting item as an EMF object derived from the common base object class. It holds
 * two `DataBinding` values, `Field` as a string and `SortingDirection` as a sorting direction
 * enum, in reflective storage addressed by `SortingItemPackage` literals. `eStaticClass` binds
 * objects to `SORTING_ITEM_INSTANCE`, so those literals must belong to it.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.SortingItemInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.SortingItemPackage;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the SortingItemPackage literals.
 */
public class SortingItemInstanceImpl extends BaseObjectInstanceImpl implements SortingItemInstance {

	/**
	 * Protected; objects outside this package come from the factory's `createSortingItemInstance`.
	 */
	protected SortingItemInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SortingItemPackage.Literals.SORTING_ITEM_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getField() {
		// The cast relies on the package typing `Field` as `DataBinding` over `EString`; unset, it
		// reads as null.
		return (DataBinding<String>) eGet(SortingItemPackage.Literals.SORTING_ITEM_INSTANCE__FIELD, true);
	}

	@Override
	public void setField(DataBinding<String> newValue) {
		eSet(SortingItemPackage.Literals.SORTING_ITEM_INSTANCE__FIELD, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<SortingDirectionG5Enum> getSortingDirection() {
		// Typed in the package with the enum classifier from `ReportPackage`, matching
		// `SortingDirectionG5Enum` here.
		return (DataBinding<SortingDirectionG5Enum>) eGet(SortingItemPackage.Literals.SORTING_ITEM_INSTANCE__SORTING_DIRECTION, true);
	}

	@Override
	public void setSortingDirection(DataBinding<SortingDirectionG5Enum> newValue) {
		// Null clears the contained binding, as the reference is single-valued.
		eSet(SortingItemPackage.Literals.SORTING_ITEM_INSTANCE__SORTING_DIRECTION, newValue);
	}
}
