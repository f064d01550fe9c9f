/*
 * Settings object for reference input, built on BaseObjectInstance rather than on the component
 * base. All four properties are DataBinding wrappers: a filter typed as a filter-item group,
 * joined tables typed as ArrayModel, a main-table alias string, and a marked-for-deletion choice
 * held as a generic EObject.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance;

import org.eclipse.emf.ecore.EObject;

public interface ReferenceInputSettingsInstance extends BaseObjectInstance {
	DataBinding<FilterItemGroupInstance> getFilter();

	void setFilter(DataBinding<FilterItemGroupInstance> value);

	DataBinding<ArrayModel> getJoinedTables();

	void setJoinedTables(DataBinding<ArrayModel> value);

	DataBinding<String> getMainTableAlias();

	void setMainTableAlias(DataBinding<String> value);

	DataBinding<EObject> getAllowMarkedForDeletionSelection();

	void setAllowMarkedForDeletionSelection(DataBinding<EObject> value);

} // ReferenceInputSettingsInstance
