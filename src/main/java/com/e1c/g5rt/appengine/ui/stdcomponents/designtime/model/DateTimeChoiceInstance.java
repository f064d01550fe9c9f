/*
 * Extends a component instance with three DataBinding properties (value, withSeconds, editType)
 * and an onChange BSL handler, each read and written through a getter and setter pair.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface DateTimeChoiceInstance extends ComponentInstance {
	DataBinding<EObject> getValue();

	void setValue(DataBinding<EObject> value);

	DataBinding<EObject> getWithSeconds();

	void setWithSeconds(DataBinding<EObject> withSeconds);

	DataBinding<EObject> getEditType();

	void setEditType(DataBinding<EObject> editType);

	BslHandler getOnChange();

	void setOnChange(BslHandler value);
}
