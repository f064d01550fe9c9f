/*
 * Click event object holding one boolean data binding, StandardProcessing, on top of the
 * component-event features it inherits.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

/**
 * Model object of the OnClickEvent properties and events named in OnClickEventConstants.
 */
public interface OnClickEventInstance extends ComponentEventInstance {

	DataBinding<Boolean> getStandardProcessing();

	void setStandardProcessing(DataBinding<Boolean> value);

}
