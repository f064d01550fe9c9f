/*
 * Model object describing a joined table by table name and alias, plus a filter and an ArrayModel
 * of arguments, all wrapped in DataBinding. The filter is a single FilterItemGroupInstance, so any
 * conditions arrive through that group's items.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

public interface JoinedTableInstance extends BaseObjectInstance {

    DataBinding<String> getTable();

    void setTable(DataBinding<String> value);

    DataBinding<String> getAlias();

    void setAlias(DataBinding<String> value);

    DataBinding<FilterItemGroupInstance> getFilter();

    void setFilter(DataBinding<FilterItemGroupInstance> value);

    DataBinding<ArrayModel> getArguments();

    void setArguments(DataBinding<ArrayModel> value);

}
