/*
 * Model object for auto-complete event data: the text, an ArrayModel of auto-complete values and a
 * standard processing flag. Each is held in a DataBinding, and the values list has no fixed
 * element type here.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

public interface OnAutoCompleteEventInstance extends BaseObjectInstance {

    DataBinding<String> getText();

    void setText(DataBinding<String> value);

    DataBinding<ArrayModel> getAutoCompleteValues();

    void setAutoCompleteValues(DataBinding<ArrayModel> value);

    DataBinding<Boolean> getStandardProcessing();

    void setStandardProcessing(DataBinding<Boolean> value);

}
