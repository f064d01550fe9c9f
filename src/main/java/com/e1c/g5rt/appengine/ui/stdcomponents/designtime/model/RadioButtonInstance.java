/*
 * Accessors for a radio button's design-time properties, layered on the shared component features.
 * Value, image, choice value and radio group are held as DataBinding wrappers, while title and
 * description are plain EObject values and the change handler is a BslHandler.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

public interface RadioButtonInstance extends ComponentInstance, EG5TypedValue {
	EObject getTitle();

	void setTitle(EObject value);

	DataBinding<EObject> getValue();

	void setValue(DataBinding<EObject> value);

	EObject getDescription();

	void setDescription(EObject value);

	DataBinding<EObject> getImage();

	void setImage(DataBinding<EObject> value);

	DataBinding<EObject> getChoiceValue();

	void setChoiceValue(DataBinding<EObject> value);

	DataBinding<String> getRadioGroup();

	void setRadioGroup(DataBinding<String> value);

	BslHandler getOnChange();

	void setOnChange(BslHandler value);

} // RadioButtonInstance
