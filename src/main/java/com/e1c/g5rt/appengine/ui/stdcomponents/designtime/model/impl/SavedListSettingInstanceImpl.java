/*
 * Implementation object for a saved list setting with three optional properties: Name
 * (DataBinding<String>), Sorting (DataBinding<ArrayModel>) and Filter
 * (DataBinding<FilterItemGroupInstance>). It has no fields of its own; every accessor passes the
 * package's feature literal to the reflective eGet/eSet of BaseObjectInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SavedListSettingInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SavedListSettingPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the SavedListSettingPackage literals.
 */
public class SavedListSettingInstanceImpl extends BaseObjectInstanceImpl implements SavedListSettingInstance {

	/**
	 * Protected, so construction goes through
	 * SavedListSettingFactoryImpl.createSavedListSettingInstance.
	 */
	protected SavedListSettingInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SavedListSettingPackage.Literals.SAVED_LIST_SETTING_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getName() {
		// eGet returns Object, so the cast is unchecked and relies on Name being declared as
		// DataBinding<String> in SavedListSettingPackageImpl; the other getters rely on their
		// features in the same way.
		return (DataBinding<String>) eGet(SavedListSettingPackage.Literals.SAVED_LIST_SETTING_INSTANCE__NAME, true);
	}

	/**
	 * Takes a DataBinding rather than a plain String and stores it under the Name feature.
	 */
	@Override
	public void setName(DataBinding<String> newValue) {
		eSet(SavedListSettingPackage.Literals.SAVED_LIST_SETTING_INSTANCE__NAME, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getSorting() {
		return (DataBinding<ArrayModel>) eGet(SavedListSettingPackage.Literals.SAVED_LIST_SETTING_INSTANCE__SORTING, true);
	}

	@Override
	public void setSorting(DataBinding<ArrayModel> newValue) {
		eSet(SavedListSettingPackage.Literals.SAVED_LIST_SETTING_INSTANCE__SORTING, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<FilterItemGroupInstance> getFilter() {
		return (DataBinding<FilterItemGroupInstance>) eGet(SavedListSettingPackage.Literals.SAVED_LIST_SETTING_INSTANCE__FILTER, true);
	}

	@Override
	public void setFilter(DataBinding<FilterItemGroupInstance> newValue) {
		eSet(SavedListSettingPackage.Literals.SAVED_LIST_SETTING_INSTANCE__FILTER, newValue);
	}
}
