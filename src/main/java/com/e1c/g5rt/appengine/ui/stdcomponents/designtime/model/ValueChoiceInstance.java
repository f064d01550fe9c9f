/*
 * Extends ComponentInstance with a title, a bound value, a bound choice list, switcher layout
 * settings and an on-change handler. The seven properties map in order to feature ids 21 to 27 of
 * ValueChoicePackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the ValueChoice properties and events named in ValueChoiceConstants.
 */
public interface ValueChoiceInstance extends ComponentInstance {

	EObject getTitle();

	void setTitle(EObject value);

	DataBinding<EObject> getValue();

	void setValue(DataBinding<EObject> value);

	/**
	 * The choice list binds an ArrayModel, whereas the value binding holds a general EObject.
	 */
	DataBinding<ArrayModel> getChoiceList();

	void setChoiceList(DataBinding<ArrayModel> value);

	DataBinding<EObject> getSameWidthSwitcherItems();

	void setSameWidthSwitcherItems(DataBinding<EObject> value);

	DataBinding<EObject> getOrientation();

	void setOrientation(DataBinding<EObject> value);

	DataBinding<EObject> getSwitcherDisplayKind();

	void setSwitcherDisplayKind(DataBinding<EObject> value);

	/**
	 * OnChange holds a BslHandler directly rather than through a DataBinding, as the click
	 * handlers of SerialChartInstance do.
	 */
	BslHandler getOnChange();

	void setOnChange(BslHandler value);

}
