/*
 * Declares the model object of a dynamic list: a DataSourceInstance with a main table, fields,
 * filter, sorting, joined tables, parameters and a row data type name.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListInstanceImpl}.
 */
public interface DynamicListInstance extends DataSourceInstance {
	DataBinding<DynamicListTableInstance> getMainTable();
	void setMainTable(DataBinding<DynamicListTableInstance> newMainTable);
	/**
	 * Fields, sorting, joined tables and parameters are each a DataBinding of an ArrayModel, so
	 * these signatures do not fix their element types.
	 */
	DataBinding<ArrayModel> getFields();
	void setFields(DataBinding<ArrayModel> newFields);
	DataBinding<FilterItemGroupInstance> getFilter();
	void setFilter(DataBinding<FilterItemGroupInstance> newFilter);
	DataBinding<ArrayModel> getSorting();
	void setSorting(DataBinding<ArrayModel> newSorting);
	DataBinding<ArrayModel> getJoinedTables();
	void setJoinedTables(DataBinding<ArrayModel> newJoinedTables);
	DataBinding<ArrayModel> getParameters();
	void setParameters(DataBinding<ArrayModel> newParameters);
	/**
	 * The row data type name is the only plain, unwrapped property, and the package exposes it as
	 * an EAttribute.
	 */
	String getRowDataTypeName();
	void setRowDataTypeName(String newRowDataTypeName);
}
