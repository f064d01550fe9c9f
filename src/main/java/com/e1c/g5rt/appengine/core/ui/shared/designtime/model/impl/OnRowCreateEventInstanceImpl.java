/*
 * Implements the row-creation event object on top of the component event base class. Its values
 * are held in EMF's reflective storage rather than Java fields: `Row`, `CreatingRowType` and
 * `StandardProcessing` as `DataBinding` values, plus the G5 type. `eStaticClass` ties each object
 * to the `ON_ROW_CREATE_EVENT_INSTANCE` class built by the package, so every feature literal used
 * below must belong to that class or its supertypes.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowCreateEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowCreateEventPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the OnRowCreateEventPackage literals.
 */
public class OnRowCreateEventInstanceImpl extends ComponentEventInstanceImpl implements OnRowCreateEventInstance {

	/**
	 * Protected, so outside this package objects come from the factory's
	 * `createOnRowCreateEventInstance`.
	 */
	protected OnRowCreateEventInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returning this literal is what makes `eGet` and `eSet` accept the feature literals
		// below; a different class here would reject them.
		return OnRowCreateEventPackage.Literals.ON_ROW_CREATE_EVENT_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getRow() {
		// The unchecked cast holds as long as the package types `Row` as `DataBinding` over
		// `EObject`; an unset single-valued feature reads back as null.
		return (DataBinding<EObject>) eGet(OnRowCreateEventPackage.Literals.ON_ROW_CREATE_EVENT_INSTANCE__ROW, true);
	}

	@Override
	public void setRow(DataBinding<EObject> newValue) {
		// Passing null clears the contained binding, since `Row` is a 0..1 reference.
		eSet(OnRowCreateEventPackage.Literals.ON_ROW_CREATE_EVENT_INSTANCE__ROW, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCreatingRowType() {
		return (DataBinding<EObject>) eGet(OnRowCreateEventPackage.Literals.ON_ROW_CREATE_EVENT_INSTANCE__CREATING_ROW_TYPE, true);
	}

	@Override
	public void setCreatingRowType(DataBinding<EObject> newValue) {
		eSet(OnRowCreateEventPackage.Literals.ON_ROW_CREATE_EVENT_INSTANCE__CREATING_ROW_TYPE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getStandardProcessing() {
		// Typed in the package as `DataBinding` over `EBooleanObject`, which is why the cast uses
		// `Boolean`.
		return (DataBinding<Boolean>) eGet(OnRowCreateEventPackage.Literals.ON_ROW_CREATE_EVENT_INSTANCE__STANDARD_PROCESSING, true);
	}

	@Override
	public void setStandardProcessing(DataBinding<Boolean> newValue) {
		eSet(OnRowCreateEventPackage.Literals.ON_ROW_CREATE_EVENT_INSTANCE__STANDARD_PROCESSING, newValue);
	}

	/**
	 * The typed-value feature comes from the EG5TypedValue supertype, which the Java superclass
	 * does not implement.
	 */
	@Override
	public IG5Type getG5Type() {
		// Keyed by the `XCoreYamlPackage` literal rather than this model's package, because the
		// feature belongs to the `EG5TypedValue` supertype that the package adds to this class.
		return (IG5Type) eGet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, true);
	}

	@Override
	public void setG5Type(IG5Type newValue) {
		eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newValue);
	}
}
