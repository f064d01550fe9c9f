/*
 * Implements the before-change event on top of ComponentEventInstanceImpl: NewValue, OldValue and
 * Rejection bindings plus the type from EG5TypedValue, each accessor naming its feature by package
 * literal.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the BeforeChangeEventPackage literals.
 */
public class BeforeChangeEventInstanceImpl extends ComponentEventInstanceImpl implements BeforeChangeEventInstance {

	/**
	 * Protected; the factory in this package is the caller.
	 */
	protected BeforeChangeEventInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// This EClass decides which features eGet and eSet accept, so it must be the class whose
		// literals the accessors pass.
		return BeforeChangeEventPackage.Literals.BEFORE_CHANGE_EVENT_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getNewValue() {
		// eGet returns Object, hence the unchecked cast; true asks for a resolved value, and an
		// unset feature yields null.
		return (DataBinding<EObject>) eGet(BeforeChangeEventPackage.Literals.BEFORE_CHANGE_EVENT_INSTANCE__NEW_VALUE, true);
	}

	@Override
	public void setNewValue(DataBinding<EObject> newValue) {
		// The package declares this reference composite, so the binding assigned here becomes
		// contained by this event.
		eSet(BeforeChangeEventPackage.Literals.BEFORE_CHANGE_EVENT_INSTANCE__NEW_VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getOldValue() {
		return (DataBinding<EObject>) eGet(BeforeChangeEventPackage.Literals.BEFORE_CHANGE_EVENT_INSTANCE__OLD_VALUE, true);
	}

	@Override
	public void setOldValue(DataBinding<EObject> newValue) {
		eSet(BeforeChangeEventPackage.Literals.BEFORE_CHANGE_EVENT_INSTANCE__OLD_VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getRejection() {
		// Rejection holds a boolean binding rather than a Boolean value, so null means no binding,
		// not false.
		return (DataBinding<Boolean>) eGet(BeforeChangeEventPackage.Literals.BEFORE_CHANGE_EVENT_INSTANCE__REJECTION, true);
	}

	@Override
	public void setRejection(DataBinding<Boolean> newValue) {
		eSet(BeforeChangeEventPackage.Literals.BEFORE_CHANGE_EVENT_INSTANCE__REJECTION, newValue);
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
