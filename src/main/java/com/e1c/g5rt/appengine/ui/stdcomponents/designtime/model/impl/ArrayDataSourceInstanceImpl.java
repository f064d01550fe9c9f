/*
 * Model object for an array data source. It holds bindings for the array data and its field
 * settings on top of the data-source behaviour it inherits, plus a G5 type from the typed-value
 * supertype.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.DataSourceInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourcePackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the ArrayDataSourcePackage literals.
 */
public class ArrayDataSourceInstanceImpl extends DataSourceInstanceImpl implements ArrayDataSourceInstance {

	/**
	 * Protected, so code outside the package and subclasses gets instances through the factory.
	 */
	protected ArrayDataSourceInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ArrayDataSourcePackage.Literals.ARRAY_DATA_SOURCE_INSTANCE;
	}

	/**
	 * Both getters cast the reflective result to DataBinding<ArrayModel>, the generic type the
	 * package declares for Data and FieldsSettings; a property that has not been set gives null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getData() {
		return (DataBinding<ArrayModel>) eGet(ArrayDataSourcePackage.Literals.ARRAY_DATA_SOURCE_INSTANCE__DATA, true);
	}

	@Override
	public void setData(DataBinding<ArrayModel> newValue) {
		eSet(ArrayDataSourcePackage.Literals.ARRAY_DATA_SOURCE_INSTANCE__DATA, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getFieldsSettings() {
		return (DataBinding<ArrayModel>) eGet(ArrayDataSourcePackage.Literals.ARRAY_DATA_SOURCE_INSTANCE__FIELDS_SETTINGS, true);
	}

	/**
	 * Both references are containments, so a binding set here is moved under this object.
	 */
	@Override
	public void setFieldsSettings(DataBinding<ArrayModel> newValue) {
		eSet(ArrayDataSourcePackage.Literals.ARRAY_DATA_SOURCE_INSTANCE__FIELDS_SETTINGS, newValue);
	}

	/**
	 * The typed-value feature comes from the EG5TypedValue supertype, which the Java superclass
	 * does not implement.
	 */
	@Override
	public IG5Type getG5Type() {
		return (IG5Type) eGet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, true);
	}

	@Override
	public void setG5Type(IG5Type newValue) {
		// This goes through the same reflective storage as the other features, so it works only
		// while the package keeps EG5TypedValue among the EClass's supertypes.
		eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newValue);
	}
}
