/*
 * Adds seven optional properties to the inherited component instance and keeps no fields of its
 * own. Title and Description are plain EObject values, Value, Image and ChoiceValue are bindings
 * of an EObject, RadioGroup is a binding of a String, and OnChange is a BslHandler. Every accessor
 * goes through eGet or eSet with the matching RadioButtonPackage literal.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadioButtonInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadioButtonPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the RadioButtonPackage literals.
 */
public class RadioButtonInstanceImpl extends ComponentInstanceImpl implements RadioButtonInstance {

	protected RadioButtonInstanceImpl() {
		super();
	}

	/**
	 * The returned literal must be the class that owns the feature literals used below, or eGet
	 * and eSet cannot find them.
	 */
	@Override
	protected EClass eStaticClass() {
		return RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE;
	}

	/**
	 * Title is typed as a plain EObject in the package, not a DataBinding, so no unchecked cast is
	 * needed.
	 */
	@Override
	public EObject getTitle() {
		return (EObject) eGet(RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(EObject newValue) {
		eSet(RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE__TITLE, newValue);
	}

	/**
	 * The type argument is erased at runtime, so the cast trusts the package to type this feature
	 * as DataBinding of EObject.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getValue() {
		return (DataBinding<EObject>) eGet(RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(DataBinding<EObject> newValue) {
		eSet(RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE__VALUE, newValue);
	}

	@Override
	public EObject getDescription() {
		return (EObject) eGet(RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE__DESCRIPTION, true);
	}

	@Override
	public void setDescription(EObject newValue) {
		eSet(RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE__DESCRIPTION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getImage() {
		return (DataBinding<EObject>) eGet(RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> newValue) {
		eSet(RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE__IMAGE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getChoiceValue() {
		return (DataBinding<EObject>) eGet(RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE__CHOICE_VALUE, true);
	}

	@Override
	public void setChoiceValue(DataBinding<EObject> newValue) {
		eSet(RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE__CHOICE_VALUE, newValue);
	}

	/**
	 * RadioGroup is the only binding here whose type argument is String rather than EObject.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getRadioGroup() {
		return (DataBinding<String>) eGet(RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE__RADIO_GROUP, true);
	}

	@Override
	public void setRadioGroup(DataBinding<String> newValue) {
		eSet(RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE__RADIO_GROUP, newValue);
	}

	/**
	 * The handler is read with resolve set to true, like the other features.
	 */
	@Override
	public BslHandler getOnChange() {
		return (BslHandler) eGet(RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE__ON_CHANGE, true);
	}

	@Override
	public void setOnChange(BslHandler newValue) {
		eSet(RadioButtonPackage.Literals.RADIO_BUTTON_INSTANCE__ON_CHANGE, newValue);
	}
}
