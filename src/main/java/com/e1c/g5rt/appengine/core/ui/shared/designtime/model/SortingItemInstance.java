/*
 * Design-time model object for one sort entry. It holds a field name and a sort direction, each
 * wrapped in a DataBinding rather than stored as a plain value.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;

@SuppressWarnings("javadoc")
public interface SortingItemInstance
	extends BaseObjectInstance
{
	DataBinding<String> getField();

	void setField(DataBinding<String> field);

	DataBinding<SortingDirectionG5Enum> getSortingDirection();

	void setSortingDirection(DataBinding<SortingDirectionG5Enum> sortingDirection);

}
