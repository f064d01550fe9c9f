/*
 * Model of a menu button component, with a bound current item, a bound item list and a BSL handler
 * for item choice.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Компонент Кнопка-меню
 */
public interface PopupMenuInstance extends ComponentInstance {
	DataBinding<EObject> getCurrentItem();

	void setCurrentItem(DataBinding<EObject> value);

	/**
	 * Items are bound as an ArrayModel, unlike the current item binding, which carries an EObject.
	 */
	DataBinding<ArrayModel> getItems();

	void setItems(DataBinding<ArrayModel> value);

	BslHandler getOnItemChoice();

	void setOnItemChoice(BslHandler value);
}
