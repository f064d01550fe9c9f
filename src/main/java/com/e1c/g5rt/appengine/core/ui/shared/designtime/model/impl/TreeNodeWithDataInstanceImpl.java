/*
 * Tree node for design-time data sources. It holds a Data binding to any EObject, a ChildItems
 * binding to an ArrayModel, and a G5Type value. All three go through the inherited reflective eGet
 * and eSet, so the EClass built by TreeNodeWithDataPackageImpl decides which features exist. That
 * EClass has BaseObjectInstance and EG5TypedValue as supertypes, which is what makes the G5Type
 * feature readable on these objects.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TreeNodeWithDataInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TreeNodeWithDataPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the TreeNodeWithDataPackage literals.
 */
public class TreeNodeWithDataInstanceImpl extends BaseObjectInstanceImpl implements TreeNodeWithDataInstance {

	protected TreeNodeWithDataInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TreeNodeWithDataPackage.Literals.TREE_NODE_WITH_DATA_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getData() {
		// Unchecked cast matching the declared type DataBinding<EObject>. Null when the reference
		// is unset.
		return (DataBinding<EObject>) eGet(TreeNodeWithDataPackage.Literals.TREE_NODE_WITH_DATA_INSTANCE__DATA, true);
	}

	@Override
	public void setData(DataBinding<EObject> newValue) {
		eSet(TreeNodeWithDataPackage.Literals.TREE_NODE_WITH_DATA_INSTANCE__DATA, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getChildItems() {
		// The binding wraps an ArrayModel, not a Java list. Children are reached through that
		// model.
		return (DataBinding<ArrayModel>) eGet(TreeNodeWithDataPackage.Literals.TREE_NODE_WITH_DATA_INSTANCE__CHILD_ITEMS, true);
	}

	@Override
	public void setChildItems(DataBinding<ArrayModel> newValue) {
		// ChildItems is composite, so the binding given here becomes contained by this node.
		eSet(TreeNodeWithDataPackage.Literals.TREE_NODE_WITH_DATA_INSTANCE__CHILD_ITEMS, newValue);
	}

	/**
	 * The typed-value feature comes from the EG5TypedValue supertype, which the Java superclass
	 * does not implement.
	 */
	@Override
	public IG5Type getG5Type() {
		// The XCoreYamlPackage literal is valid here only because the EClass lists EG5TypedValue
		// as a supertype. Without it, eGet would reject the feature.
		return (IG5Type) eGet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, true);
	}

	@Override
	public void setG5Type(IG5Type newValue) {
		eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newValue);
	}
}
