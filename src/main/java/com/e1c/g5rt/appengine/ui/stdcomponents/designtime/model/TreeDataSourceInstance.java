/*
 * Model object for a tree data source, combining DataSourceInstance and EG5TypedValue and adding
 * one property, data, which is held as a DataBinding over an ArrayModel.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceInstance;

public interface TreeDataSourceInstance extends DataSourceInstance, EG5TypedValue {

    DataBinding<ArrayModel> getData();

    void setData(DataBinding<ArrayModel> value);

}
