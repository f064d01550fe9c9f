/*
 * Typed accessors for the LargestUnit, SmallestUnit, LargestPartLength and Negative settings. Each
 * is a DataBinding<EObject> reached through reflective eGet and eSet on the
 * DurationInputSettingsPackage feature literals.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DurationInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DurationInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the DurationInputSettingsPackage literals.
 */
public class DurationInputSettingsInstanceImpl extends BaseObjectInstanceImpl implements DurationInputSettingsInstance {

	/**
	 * Protected, so objects come from DurationInputSettingsFactoryImpl in the same package.
	 */
	protected DurationInputSettingsInstanceImpl() {
		super();
	}

	/**
	 * Names the EClass that EMF resolves the literals against; eGet and eSet reject a feature that
	 * does not belong to this class or its supertypes.
	 */
	@Override
	protected EClass eStaticClass() {
		return DurationInputSettingsPackage.Literals.DURATION_INPUT_SETTINGS_INSTANCE;
	}

	/**
	 * eGet returns Object, so the DataBinding<EObject> cast is unchecked; passing true asks for a
	 * resolved value.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getLargestUnit() {
		return (DataBinding<EObject>) eGet(DurationInputSettingsPackage.Literals.DURATION_INPUT_SETTINGS_INSTANCE__LARGEST_UNIT, true);
	}

	/**
	 * Passes the value to eSet, which applies the feature's rules as the package declares them;
	 * null clears the setting.
	 */
	@Override
	public void setLargestUnit(DataBinding<EObject> newValue) {
		eSet(DurationInputSettingsPackage.Literals.DURATION_INPUT_SETTINGS_INSTANCE__LARGEST_UNIT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getSmallestUnit() {
		return (DataBinding<EObject>) eGet(DurationInputSettingsPackage.Literals.DURATION_INPUT_SETTINGS_INSTANCE__SMALLEST_UNIT, true);
	}

	@Override
	public void setSmallestUnit(DataBinding<EObject> newValue) {
		eSet(DurationInputSettingsPackage.Literals.DURATION_INPUT_SETTINGS_INSTANCE__SMALLEST_UNIT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getLargestPartLength() {
		return (DataBinding<EObject>) eGet(DurationInputSettingsPackage.Literals.DURATION_INPUT_SETTINGS_INSTANCE__LARGEST_PART_LENGTH, true);
	}

	@Override
	public void setLargestPartLength(DataBinding<EObject> newValue) {
		eSet(DurationInputSettingsPackage.Literals.DURATION_INPUT_SETTINGS_INSTANCE__LARGEST_PART_LENGTH, newValue);
	}

	/**
	 * Negative is stored as a DataBinding<EObject> like the other three settings, not as a Boolean
	 * attribute.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getNegative() {
		return (DataBinding<EObject>) eGet(DurationInputSettingsPackage.Literals.DURATION_INPUT_SETTINGS_INSTANCE__NEGATIVE, true);
	}

	@Override
	public void setNegative(DataBinding<EObject> newValue) {
		eSet(DurationInputSettingsPackage.Literals.DURATION_INPUT_SETTINGS_INSTANCE__NEGATIVE, newValue);
	}
}
