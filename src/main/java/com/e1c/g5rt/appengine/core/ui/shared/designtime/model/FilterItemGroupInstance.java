/*
 * Model object for a group of filter items, holding a FilterItemGroupKindG5Enum group kind, an
 * ArrayModel of items and a use flag. Each is wrapped in a DataBinding, and because items is a
 * generic ArrayModel, this interface does not fix the element types.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupKindG5Enum;

public interface FilterItemGroupInstance extends BaseObjectInstance {

    DataBinding<FilterItemGroupKindG5Enum> getGroupKind();

    void setGroupKind(DataBinding<FilterItemGroupKindG5Enum> value);

    DataBinding<ArrayModel> getItems();

    void setItems(DataBinding<ArrayModel> value);

    DataBinding<Boolean> getUse();

    void setUse(DataBinding<Boolean> value);

}
