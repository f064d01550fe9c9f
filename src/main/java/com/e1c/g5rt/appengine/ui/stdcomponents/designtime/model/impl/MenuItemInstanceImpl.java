/*
 * Implements the runtime object of a menu item. It has four properties: Title as a plain EObject,
 * and Items, Image and AdditionalParameters as DataBinding values. Items is bound to an ArrayModel
 * and the other two to an EObject. Each getter passes its feature literal to eGet and casts the
 * result. Each setter hands the value to eSet, so no field of this class holds data.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MenuItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MenuItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the MenuItemPackage literals.
 */
public class MenuItemInstanceImpl extends BaseObjectInstanceImpl implements MenuItemInstance {

	/**
	 * Protected, so outside this package and its subclasses new objects come from
	 * MenuItemFactoryImpl.createMenuItemInstance.
	 */
	protected MenuItemInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// This EClass decides which feature literals the inherited eGet and eSet accept. It must
		// be the same class whose references the accessors below use.
		return MenuItemPackage.Literals.MENU_ITEM_INSTANCE;
	}

	@Override
	public EObject getTitle() {
		// The true argument makes eGet resolve proxies. A stored value that is not an EObject
		// would fail the cast with ClassCastException.
		return (EObject) eGet(MenuItemPackage.Literals.MENU_ITEM_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(EObject newValue) {
		eSet(MenuItemPackage.Literals.MENU_ITEM_INSTANCE__TITLE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getItems() {
		// Only the raw DataBinding type is checked at runtime. The ArrayModel type argument is not
		// verified, hence the suppressed warning.
		return (DataBinding<ArrayModel>) eGet(MenuItemPackage.Literals.MENU_ITEM_INSTANCE__ITEMS, true);
	}

	@Override
	public void setItems(DataBinding<ArrayModel> newValue) {
		eSet(MenuItemPackage.Literals.MENU_ITEM_INSTANCE__ITEMS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getImage() {
		return (DataBinding<EObject>) eGet(MenuItemPackage.Literals.MENU_ITEM_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> newValue) {
		eSet(MenuItemPackage.Literals.MENU_ITEM_INSTANCE__IMAGE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAdditionalParameters() {
		return (DataBinding<EObject>) eGet(MenuItemPackage.Literals.MENU_ITEM_INSTANCE__ADDITIONAL_PARAMETERS, true);
	}

	@Override
	public void setAdditionalParameters(DataBinding<EObject> newValue) {
		eSet(MenuItemPackage.Literals.MENU_ITEM_INSTANCE__ADDITIONAL_PARAMETERS, newValue);
	}
}
