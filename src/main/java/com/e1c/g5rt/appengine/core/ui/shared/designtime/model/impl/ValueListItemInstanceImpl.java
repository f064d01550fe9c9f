/*
 * Entry of a design-time value list. It holds a Value binding to any EObject, a Presentation
 * string, active and inactive image bindings, a Description string, and a G5Type. There are no
 * fields. Every accessor passes a package literal to the inherited eGet or eSet, so the EClass
 * registered for ValueListItemPackage decides which features exist and how they are stored. G5Type
 * uses the XCoreYamlPackage literal, so it works only while that EClass includes EG5TypedValue
 * among its supertypes.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ValueListItemInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ValueListItemPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ValueListItemPackage literals.
 */
public class ValueListItemInstanceImpl extends BaseObjectInstanceImpl implements ValueListItemInstance {

	/**
	 * Protected, so the factory in this package is the intended way to obtain instances.
	 */
	protected ValueListItemInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ValueListItemPackage.Literals.VALUE_LIST_ITEM_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getValue() {
		// Unchecked cast matching DataBinding<EObject>. Null means no value binding is set.
		return (DataBinding<EObject>) eGet(ValueListItemPackage.Literals.VALUE_LIST_ITEM_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(DataBinding<EObject> newValue) {
		eSet(ValueListItemPackage.Literals.VALUE_LIST_ITEM_INSTANCE__VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getPresentation() {
		// The text shown for the item is itself a binding, so it can come from data rather than a
		// fixed string.
		return (DataBinding<String>) eGet(ValueListItemPackage.Literals.VALUE_LIST_ITEM_INSTANCE__PRESENTATION, true);
	}

	@Override
	public void setPresentation(DataBinding<String> newValue) {
		eSet(ValueListItemPackage.Literals.VALUE_LIST_ITEM_INSTANCE__PRESENTATION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getInactiveImage() {
		// The two image accessors differ only in which literal they pass. Mixing them up would
		// swap the images silently.
		return (DataBinding<EObject>) eGet(ValueListItemPackage.Literals.VALUE_LIST_ITEM_INSTANCE__INACTIVE_IMAGE, true);
	}

	@Override
	public void setInactiveImage(DataBinding<EObject> newValue) {
		eSet(ValueListItemPackage.Literals.VALUE_LIST_ITEM_INSTANCE__INACTIVE_IMAGE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getActiveImage() {
		return (DataBinding<EObject>) eGet(ValueListItemPackage.Literals.VALUE_LIST_ITEM_INSTANCE__ACTIVE_IMAGE, true);
	}

	@Override
	public void setActiveImage(DataBinding<EObject> newValue) {
		eSet(ValueListItemPackage.Literals.VALUE_LIST_ITEM_INSTANCE__ACTIVE_IMAGE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getDescription() {
		// Returns null when no description binding has been set.
		return (DataBinding<String>) eGet(ValueListItemPackage.Literals.VALUE_LIST_ITEM_INSTANCE__DESCRIPTION, true);
	}

	@Override
	public void setDescription(DataBinding<String> newValue) {
		eSet(ValueListItemPackage.Literals.VALUE_LIST_ITEM_INSTANCE__DESCRIPTION, newValue);
	}

	/**
	 * The typed-value feature comes from the EG5TypedValue supertype, which the Java superclass
	 * does not implement.
	 */
	@Override
	public IG5Type getG5Type() {
		// eGet rejects a feature that the EClass does not have, so this call fails unless the
		// item's EClass inherits EG5TypedValue.
		return (IG5Type) eGet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, true);
	}

	@Override
	public void setG5Type(IG5Type newValue) {
		eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newValue);
	}
}
