/*
 * Implements the change event object. It inherits from the component event implementation and
 * keeps its NewValue, OldValue and G5Type values in reflective storage: getters call eGet with a
 * feature literal and cast the result, and setters call eSet. The features resolve against the
 * EClass from eStaticClass, so the package must be initialized before any accessor runs.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnChangeEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnChangeEventPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the OnChangeEventPackage literals.
 */
public class OnChangeEventInstanceImpl extends ComponentEventInstanceImpl implements OnChangeEventInstance {

	/**
	 * Protected, so other code creates change events through the factory.
	 */
	protected OnChangeEventInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Overrides the inherited class so that eGet and eSet see NewValue, OldValue and the
		// EG5TypedValue feature in addition to the component event features.
		return OnChangeEventPackage.Literals.ON_CHANGE_EVENT_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getNewValue() {
		// Resolves the stored binding; the generic cast is unchecked, so only the DataBinding type
		// itself is checked at runtime.
		return (DataBinding<EObject>) eGet(OnChangeEventPackage.Literals.ON_CHANGE_EVENT_INSTANCE__NEW_VALUE, true);
	}

	@Override
	public void setNewValue(DataBinding<EObject> newValue) {
		// NewValue is a containment reference, so the binding set here becomes owned by this event
		// and leaves any earlier container.
		eSet(OnChangeEventPackage.Literals.ON_CHANGE_EVENT_INSTANCE__NEW_VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getOldValue() {
		// OldValue works the same way as NewValue, through its own feature literal.
		return (DataBinding<EObject>) eGet(OnChangeEventPackage.Literals.ON_CHANGE_EVENT_INSTANCE__OLD_VALUE, true);
	}

	@Override
	public void setOldValue(DataBinding<EObject> newValue) {
		eSet(OnChangeEventPackage.Literals.ON_CHANGE_EVENT_INSTANCE__OLD_VALUE, newValue);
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
