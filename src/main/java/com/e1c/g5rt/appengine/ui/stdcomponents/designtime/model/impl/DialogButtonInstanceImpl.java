/*
 * Typed accessors for a dialog button's Value, Title and ActionSeverity bindings and its G5Type.
 * All of them go through EMF's reflective eGet and eSet with the package literals, and the class
 * has no fields of its own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DialogButtonInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DialogButtonPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the DialogButtonPackage literals.
 */
public class DialogButtonInstanceImpl extends BaseObjectInstanceImpl implements DialogButtonInstance {

	/**
	 * Protected, so instances are created through DialogButtonFactoryImpl in the same package.
	 */
	protected DialogButtonInstanceImpl() {
		super();
	}

	/**
	 * Tells EMF which EClass this object has, so the literals passed to eGet and eSet are looked
	 * up in DIALOG_BUTTON_INSTANCE and its supertypes.
	 */
	@Override
	protected EClass eStaticClass() {
		return DialogButtonPackage.Literals.DIALOG_BUTTON_INSTANCE;
	}

	/**
	 * eGet returns Object, hence the unchecked cast; the package types this feature as
	 * DataBinding<EObject>, so stored values match it.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getValue() {
		return (DataBinding<EObject>) eGet(DialogButtonPackage.Literals.DIALOG_BUTTON_INSTANCE__VALUE, true);
	}

	/**
	 * The package declares this a containment reference, so setting a binding makes this object
	 * its container; null clears it.
	 */
	@Override
	public void setValue(DataBinding<EObject> newValue) {
		eSet(DialogButtonPackage.Literals.DIALOG_BUTTON_INSTANCE__VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getTitle() {
		return (DataBinding<EObject>) eGet(DialogButtonPackage.Literals.DIALOG_BUTTON_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(DataBinding<EObject> newValue) {
		eSet(DialogButtonPackage.Literals.DIALOG_BUTTON_INSTANCE__TITLE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getActionSeverity() {
		return (DataBinding<EObject>) eGet(DialogButtonPackage.Literals.DIALOG_BUTTON_INSTANCE__ACTION_SEVERITY, true);
	}

	@Override
	public void setActionSeverity(DataBinding<EObject> newValue) {
		eSet(DialogButtonPackage.Literals.DIALOG_BUTTON_INSTANCE__ACTION_SEVERITY, newValue);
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
		eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newValue);
	}
}
