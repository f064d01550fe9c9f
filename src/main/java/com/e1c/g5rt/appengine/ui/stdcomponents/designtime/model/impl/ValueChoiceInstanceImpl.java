/*
 * Gives ValueChoiceInstance typed getters and setters over the seven references that
 * ValueChoicePackageImpl declares, on top of what ComponentInstanceImpl already holds. Values live
 * in EMF's reflective storage keyed by the package literals, so a getter returns what eSet last
 * stored, or null while the reference is unset.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ValueChoiceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ValueChoicePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ValueChoicePackage literals.
 */
public class ValueChoiceInstanceImpl extends ComponentInstanceImpl implements ValueChoiceInstance {

	protected ValueChoiceInstanceImpl() {
		super();
	}

	/**
	 * The returned EClass decides which features eGet and eSet accept on this object, so every
	 * literal used below must belong to it or to its supertypes.
	 */
	@Override
	protected EClass eStaticClass() {
		return ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE;
	}

	/**
	 * The cast is to EObject because Title is typed EObject in the package and holds at most one
	 * value.
	 */
	@Override
	public EObject getTitle() {
		return (EObject) eGet(ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE__TITLE, true);
	}

	/**
	 * Title is a containment reference, so the new object becomes a child of this instance, and
	 * null clears it.
	 */
	@Override
	public void setTitle(EObject newValue) {
		eSet(ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE__TITLE, newValue);
	}

	/**
	 * The cast is unchecked because the type argument is known only from the package's generic
	 * type DataBinding<EObject>.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getValue() {
		return (DataBinding<EObject>) eGet(ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(DataBinding<EObject> newValue) {
		eSet(ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE__VALUE, newValue);
	}

	/**
	 * ChoiceList is the only binding here whose type argument is ArrayModel rather than EObject.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getChoiceList() {
		return (DataBinding<ArrayModel>) eGet(ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE__CHOICE_LIST, true);
	}

	@Override
	public void setChoiceList(DataBinding<ArrayModel> newValue) {
		eSet(ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE__CHOICE_LIST, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getSameWidthSwitcherItems() {
		return (DataBinding<EObject>) eGet(ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE__SAME_WIDTH_SWITCHER_ITEMS, true);
	}

	@Override
	public void setSameWidthSwitcherItems(DataBinding<EObject> newValue) {
		eSet(ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE__SAME_WIDTH_SWITCHER_ITEMS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getOrientation() {
		return (DataBinding<EObject>) eGet(ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE__ORIENTATION, true);
	}

	@Override
	public void setOrientation(DataBinding<EObject> newValue) {
		eSet(ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE__ORIENTATION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getSwitcherDisplayKind() {
		return (DataBinding<EObject>) eGet(ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE__SWITCHER_DISPLAY_KIND, true);
	}

	@Override
	public void setSwitcherDisplayKind(DataBinding<EObject> newValue) {
		eSet(ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE__SWITCHER_DISPLAY_KIND, newValue);
	}

	/**
	 * OnChange holds a BslHandler directly, not wrapped in a DataBinding.
	 */
	@Override
	public BslHandler getOnChange() {
		return (BslHandler) eGet(ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE__ON_CHANGE, true);
	}

	@Override
	public void setOnChange(BslHandler newValue) {
		eSet(ValueChoicePackage.Literals.VALUE_CHOICE_INSTANCE__ON_CHANGE, newValue);
	}
}
