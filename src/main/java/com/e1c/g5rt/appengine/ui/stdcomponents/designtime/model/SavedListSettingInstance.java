/*
 * A model object for one saved list setting with three bound properties: a string name, a sorting
 * held as an ArrayModel, and a filter held as a FilterItemGroupInstance. Each is wrapped in a
 * DataBinding and exposed through a getter and setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance;

public interface SavedListSettingInstance extends BaseObjectInstance {
	DataBinding<String> getName();

	void setName(DataBinding<String> value);

	DataBinding<ArrayModel> getSorting();

	void setSorting(DataBinding<ArrayModel> value);

	DataBinding<FilterItemGroupInstance> getFilter();

	void setFilter(DataBinding<FilterItemGroupInstance> value);
}
