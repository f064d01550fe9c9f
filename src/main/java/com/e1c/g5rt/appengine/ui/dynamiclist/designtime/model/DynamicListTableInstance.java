/*
 * Declares the typed accessors of a DynamicListTable instance, with each property wrapped in a
 * DataBinding.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

/**
 * Model object of the DynamicListTable properties and events named in DynamicListTableConstants.
 */
public interface DynamicListTableInstance extends BaseObjectInstance {

	DataBinding<String> getTable();

	void setTable(DataBinding<String> value);

	DataBinding<String> getAlias();

	void setAlias(DataBinding<String> value);

	/**
	 * Arguments is bound to an ArrayModel, while Table and Alias are bound to String.
	 */
	DataBinding<ArrayModel> getArguments();

	void setArguments(DataBinding<ArrayModel> value);

}
