/*
 * Implements the runtime object for number input settings. It has five properties: ChangeStep,
 * IntegerPartLength, FractionalPartLength, MaxValue and MinValue, each a DataBinding over an
 * EObject. Every getter reads its feature literal through eGet with proxy resolution and casts the
 * result. Every setter hands its value to eSet, so this class keeps no state of its own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the NumberInputSettingsPackage literals.
 */
public class NumberInputSettingsInstanceImpl extends BaseObjectInstanceImpl implements NumberInputSettingsInstance {

	/**
	 * Protected, so outside this package and its subclasses objects come from
	 * NumberInputSettingsFactoryImpl.createNumberInputSettingsInstance.
	 */
	protected NumberInputSettingsInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the class whose five references the accessors below pass to eGet and eSet. Another
		// EClass here would make those literals invalid for this object.
		return NumberInputSettingsPackage.Literals.NUMBER_INPUT_SETTINGS_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getChangeStep() {
		// The cast checks only the raw DataBinding type. The EObject type argument is not checked
		// at runtime.
		return (DataBinding<EObject>) eGet(NumberInputSettingsPackage.Literals.NUMBER_INPUT_SETTINGS_INSTANCE__CHANGE_STEP, true);
	}

	@Override
	public void setChangeStep(DataBinding<EObject> newValue) {
		eSet(NumberInputSettingsPackage.Literals.NUMBER_INPUT_SETTINGS_INSTANCE__CHANGE_STEP, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getIntegerPartLength() {
		// Works the same way as the ChangeStep getter. Only the feature literal differs.
		return (DataBinding<EObject>) eGet(NumberInputSettingsPackage.Literals.NUMBER_INPUT_SETTINGS_INSTANCE__INTEGER_PART_LENGTH, true);
	}

	@Override
	public void setIntegerPartLength(DataBinding<EObject> newValue) {
		eSet(NumberInputSettingsPackage.Literals.NUMBER_INPUT_SETTINGS_INSTANCE__INTEGER_PART_LENGTH, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getFractionalPartLength() {
		// A stored value that is not a DataBinding would fail this cast with ClassCastException.
		return (DataBinding<EObject>) eGet(NumberInputSettingsPackage.Literals.NUMBER_INPUT_SETTINGS_INSTANCE__FRACTIONAL_PART_LENGTH, true);
	}

	@Override
	public void setFractionalPartLength(DataBinding<EObject> newValue) {
		eSet(NumberInputSettingsPackage.Literals.NUMBER_INPUT_SETTINGS_INSTANCE__FRACTIONAL_PART_LENGTH, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMaxValue() {
		return (DataBinding<EObject>) eGet(NumberInputSettingsPackage.Literals.NUMBER_INPUT_SETTINGS_INSTANCE__MAX_VALUE, true);
	}

	@Override
	public void setMaxValue(DataBinding<EObject> newValue) {
		// Overwrites the single value of the MaxValue reference. Nothing here checks it against
		// MinValue.
		eSet(NumberInputSettingsPackage.Literals.NUMBER_INPUT_SETTINGS_INSTANCE__MAX_VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMinValue() {
		return (DataBinding<EObject>) eGet(NumberInputSettingsPackage.Literals.NUMBER_INPUT_SETTINGS_INSTANCE__MIN_VALUE, true);
	}

	@Override
	public void setMinValue(DataBinding<EObject> newValue) {
		eSet(NumberInputSettingsPackage.Literals.NUMBER_INPUT_SETTINGS_INSTANCE__MIN_VALUE, newValue);
	}
}
