/*
 * Model object for one field setting of an array data source, holding PathToField and
 * InSearchUsage bindings. Its EClass comes from the package literal, so the first instance loads
 * ArrayDataSourceFieldSettingPackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ArrayDataSourceFieldSettingPackage literals.
 */
public class ArrayDataSourceFieldSettingInstanceImpl extends BaseObjectInstanceImpl implements ArrayDataSourceFieldSettingInstance {

	/**
	 * Protected: outside the package and subclasses, instances are made through the factory.
	 */
	protected ArrayDataSourceFieldSettingInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ArrayDataSourceFieldSettingPackage.Literals.ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE;
	}

	/**
	 * The unchecked cast matches the DataBinding<String> generic type the package gives this
	 * reference. eGet resolves proxies and yields null while nothing is set.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getPathToField() {
		return (DataBinding<String>) eGet(ArrayDataSourceFieldSettingPackage.Literals.ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE__PATH_TO_FIELD, true);
	}

	@Override
	public void setPathToField(DataBinding<String> newValue) {
		eSet(ArrayDataSourceFieldSettingPackage.Literals.ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE__PATH_TO_FIELD, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getInSearchUsage() {
		return (DataBinding<EObject>) eGet(ArrayDataSourceFieldSettingPackage.Literals.ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE__IN_SEARCH_USAGE, true);
	}

	/**
	 * The reference is a containment, so the binding passed in becomes owned by this object.
	 */
	@Override
	public void setInSearchUsage(DataBinding<EObject> newValue) {
		eSet(ArrayDataSourceFieldSettingPackage.Literals.ARRAY_DATA_SOURCE_FIELD_SETTING_INSTANCE__IN_SEARCH_USAGE, newValue);
	}
}
