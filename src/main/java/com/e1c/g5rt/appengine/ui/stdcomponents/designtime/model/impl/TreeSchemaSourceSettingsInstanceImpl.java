/*
 * Represents one tree-schema source's settings as an EMF object. A parent field holds a binding
 * typed to String, and an item holds a binding typed to EObject. A g5 type value comes from a
 * second supertype of the model class. Each accessor goes through the reflective store keyed by a
 * feature literal. The package metadata must therefore be initialized before any getter or setter
 * can resolve its feature.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaSourceSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaSourceSettingsPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the TreeSchemaSourceSettingsPackage literals.
 */
public class TreeSchemaSourceSettingsInstanceImpl extends BaseObjectInstanceImpl implements TreeSchemaSourceSettingsInstance {

	protected TreeSchemaSourceSettingsInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TreeSchemaSourceSettingsPackage.Literals.TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getParentField() {
		// The unchecked cast relies on the package declaring this reference as
		// DataBinding<String>; eGet returns null while nothing has been set.
		return (DataBinding<String>) eGet(TreeSchemaSourceSettingsPackage.Literals.TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE__PARENT_FIELD, true);
	}

	@Override
	public void setParentField(DataBinding<String> newValue) {
		// Null clears the binding. Because the reference is declared composite, a non-null binding
		// becomes contained by this object and leaves any previous container.
		eSet(TreeSchemaSourceSettingsPackage.Literals.TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE__PARENT_FIELD, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getItem() {
		return (DataBinding<EObject>) eGet(TreeSchemaSourceSettingsPackage.Literals.TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE__ITEM, true);
	}

	@Override
	public void setItem(DataBinding<EObject> newValue) {
		eSet(TreeSchemaSourceSettingsPackage.Literals.TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE__ITEM, newValue);
	}

	/**
	 * The typed-value feature comes from the EG5TypedValue supertype, which the Java superclass
	 * does not implement.
	 */
	@Override
	public IG5Type getG5Type() {
		// Returns null until a type is set. The cast assumes the feature's declared type is
		// IG5Type.
		return (IG5Type) eGet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, true);
	}

	@Override
	public void setG5Type(IG5Type newValue) {
		// Writes through the same XCoreYamlPackage literal the getter reads, so both sides address
		// the one inherited feature.
		eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newValue);
	}
}
