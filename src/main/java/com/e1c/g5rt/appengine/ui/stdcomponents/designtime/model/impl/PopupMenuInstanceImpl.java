/*
 * Adds three optional properties to the inherited component instance: two data bindings, one of an
 * EObject and one of an ArrayModel, plus a BslHandler for item choice. It keeps no state of its
 * own, and every accessor passes a PopupMenuPackage literal to eGet or eSet.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupMenuInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupMenuPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the PopupMenuPackage literals.
 */
public class PopupMenuInstanceImpl extends ComponentInstanceImpl implements PopupMenuInstance {

	protected PopupMenuInstanceImpl() {
		super();
	}

	/**
	 * The returned class literal is what eGet and eSet check feature literals against, so it must
	 * match the class the literals below belong to.
	 */
	@Override
	protected EClass eStaticClass() {
		return PopupMenuPackage.Literals.POPUP_MENU_INSTANCE;
	}

	/**
	 * The cast cannot check the type argument, which Java erases, so it relies on the package
	 * typing this feature as DataBinding of EObject.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCurrentItem() {
		return (DataBinding<EObject>) eGet(PopupMenuPackage.Literals.POPUP_MENU_INSTANCE__CURRENT_ITEM, true);
	}

	@Override
	public void setCurrentItem(DataBinding<EObject> newValue) {
		eSet(PopupMenuPackage.Literals.POPUP_MENU_INSTANCE__CURRENT_ITEM, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getItems() {
		return (DataBinding<ArrayModel>) eGet(PopupMenuPackage.Literals.POPUP_MENU_INSTANCE__ITEMS, true);
	}

	@Override
	public void setItems(DataBinding<ArrayModel> newValue) {
		eSet(PopupMenuPackage.Literals.POPUP_MENU_INSTANCE__ITEMS, newValue);
	}

	/**
	 * BslHandler is not generic, so this cast needs no unchecked suppression, unlike the binding
	 * getters.
	 */
	@Override
	public BslHandler getOnItemChoice() {
		return (BslHandler) eGet(PopupMenuPackage.Literals.POPUP_MENU_INSTANCE__ON_ITEM_CHOICE, true);
	}

	@Override
	public void setOnItemChoice(BslHandler newValue) {
		eSet(PopupMenuPackage.Literals.POPUP_MENU_INSTANCE__ON_ITEM_CHOICE, newValue);
	}
}
