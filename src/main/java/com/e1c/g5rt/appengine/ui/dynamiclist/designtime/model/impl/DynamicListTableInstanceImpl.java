/*
 * Represents one table entry of a dynamic list as an EMF object derived from
 * BaseObjectInstanceImpl. It has three optional bindings: Table and Alias bind to strings, and
 * Arguments binds to an ArrayModel. Each typed getter and setter turns into a reflective call
 * keyed by the feature literal, so all storage and notification belong to the base class. The
 * eStaticClass override is what lets those literals resolve against this object.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTableInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTablePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the DynamicListTablePackage literals.
 */
public class DynamicListTableInstanceImpl extends BaseObjectInstanceImpl implements DynamicListTableInstance {

	/**
	 * The constructor is protected, so code outside the package obtains instances through
	 * DynamicListTableFactoryImpl.createDynamicListTableInstance.
	 */
	protected DynamicListTableInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective eGet and eSet calls look features up in this class, so returning any
		// other EClass would make the literals below unknown to the object.
		return DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getTable() {
		// Passing true asks eGet to resolve the value. The cast is unchecked because the feature's
		// declared generic type DataBinding<EString> is erased at runtime.
		return (DataBinding<String>) eGet(DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__TABLE, true);
	}

	@Override
	public void setTable(DataBinding<String> newValue) {
		// The package declares Table as a composite 0..1 reference, so the binding passed here
		// becomes a contained child of this instance.
		eSet(DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__TABLE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getAlias() {
		return (DataBinding<String>) eGet(DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__ALIAS, true);
	}

	@Override
	public void setAlias(DataBinding<String> newValue) {
		eSet(DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__ALIAS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getArguments() {
		// Arguments differs from Table and Alias only in its type argument, which is ArrayModel
		// instead of a string.
		return (DataBinding<ArrayModel>) eGet(DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__ARGUMENTS, true);
	}

	@Override
	public void setArguments(DataBinding<ArrayModel> newValue) {
		eSet(DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__ARGUMENTS, newValue);
	}
}
