/*
 * Holds one item of a tree schema, a Data binding to an EObject and a ChildItems binding over an
 * ArrayModel, on top of the base object instance. The protected constructor leaves creation to
 * code in this package such as TreeSchemaItemFactoryImpl, and every accessor goes through the
 * TREE_SCHEMA_ITEM_INSTANCE EClass.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the TreeSchemaItemPackage literals.
 */
public class TreeSchemaItemInstanceImpl extends BaseObjectInstanceImpl implements TreeSchemaItemInstance {

	protected TreeSchemaItemInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TreeSchemaItemPackage.Literals.TREE_SCHEMA_ITEM_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getData() {
		// Unchecked cast; the EObject type argument is not checked at runtime.
		return (DataBinding<EObject>) eGet(TreeSchemaItemPackage.Literals.TREE_SCHEMA_ITEM_INSTANCE__DATA, true);
	}

	@Override
	public void setData(DataBinding<EObject> newValue) {
		eSet(TreeSchemaItemPackage.Literals.TREE_SCHEMA_ITEM_INSTANCE__DATA, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getChildItems() {
		// Likewise unchecked for the ArrayModel argument.
		return (DataBinding<ArrayModel>) eGet(TreeSchemaItemPackage.Literals.TREE_SCHEMA_ITEM_INSTANCE__CHILD_ITEMS, true);
	}

	@Override
	public void setChildItems(DataBinding<ArrayModel> newValue) {
		// Both references are declared containments, so a binding set here, for Data or
		// ChildItems, becomes owned by this item.
		eSet(TreeSchemaItemPackage.Literals.TREE_SCHEMA_ITEM_INSTANCE__CHILD_ITEMS, newValue);
	}
}
