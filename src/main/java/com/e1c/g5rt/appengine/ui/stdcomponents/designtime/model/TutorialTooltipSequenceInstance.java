/*
 * Tutorial tooltip sequence as a base object with a single items property, bound to an ArrayModel.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

public interface TutorialTooltipSequenceInstance extends BaseObjectInstance {

    DataBinding<ArrayModel> getItems();

    void setItems(DataBinding<ArrayModel> value);

}
