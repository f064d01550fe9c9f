/*
 * Defines a table for the design-time model, adding seven table-only settings to the list features
 * it extends. TablePackage numbers these 51 to 57, after 51 shared features (0 to 50), for 58 in
 * all. Each added setting is read and replaced as a DataBinding through a matching getter and
 * setter pair.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

public interface TableInstance extends ListInstance, EG5TypedValue{

	public DataBinding<EObject> getDisplayKind();

	public void setDisplayKind(DataBinding<EObject> newDisplayKind);

	public DataBinding<EObject> getMaxRowHeight();

	public void setMaxRowHeight(DataBinding<EObject> newMaxRowHeight);

	public DataBinding<EObject> getRowCommandsDisplayKind();

	public void setRowCommandsDisplayKind(DataBinding<EObject> newRowCommandsDisplayKind);

	public DataBinding<EObject> getRowCommandsDisplayCount();

	public void setRowCommandsDisplayCount(DataBinding<EObject> newRowCommandsDisplayCount);

	public DataBinding<EObject> getDisplayHeader();

	public void setDisplayHeader(DataBinding<EObject> newDisplayHeader);

	public DataBinding<EObject> getDisplayRowNumbering();

	public void setDisplayRowNumbering(DataBinding<EObject> newDisplayRowNumbering);

	/**
	 * Columns are bound as an ArrayModel rather than an EObject, making this the only
	 * collection-typed setting the table adds.
	 */
	public DataBinding<ArrayModel> getColumns();

	public void setColumns(DataBinding<ArrayModel> newColumns);



}
