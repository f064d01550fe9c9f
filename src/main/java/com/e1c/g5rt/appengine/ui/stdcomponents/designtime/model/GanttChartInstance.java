/*
 * Describes a Gantt chart component as a ComponentInstance that is also an EG5TypedValue. It adds
 * a data source, table location, scrolling, scale settings, displayed range, columns, row commands
 * and two event handlers. All properties except the handlers are DataBinding values, and only the
 * columns fix their element model, as an ArrayModel.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import org.eclipse.emf.ecore.EObject;

public interface GanttChartInstance extends ComponentInstance, EG5TypedValue {

	DataBinding<EObject> getSource();

	void setSource(DataBinding<EObject> value);

	DataBinding<EObject> getTableLocation();

	void setTableLocation(DataBinding<EObject> value);

	DataBinding<EObject> getVerticalScroll();

	void setVerticalScroll(DataBinding<EObject> value);

	DataBinding<EObject> getRowCommandsDisplayKind();

	void setRowCommandsDisplayKind(DataBinding<EObject> value);

	/**
	 * The current scale and the allowed scales are independent bindings; nothing in this interface
	 * ties one to the other.
	 */
	DataBinding<EObject> getScale();

	void setScale(DataBinding<EObject> value);

	DataBinding<EObject> getHorizontalScroll();

	void setHorizontalScroll(DataBinding<EObject> value);

	DataBinding<EObject> getAllowedScales();

	void setAllowedScales(DataBinding<EObject> value);

	DataBinding<EObject> getDisplayedRange();

	void setDisplayedRange(DataBinding<EObject> value);

	DataBinding<ArrayModel> getColumns();

	void setColumns(DataBinding<ArrayModel> value);

	DataBinding<EObject> getRowCommands();

	void setRowCommands(DataBinding<EObject> value);

	/**
	 * Item select and scale change are the only events, and both are BslHandler values.
	 */
	BslHandler getOnItemSelect();

	void setOnItemSelect(BslHandler value);

	BslHandler getOnScaleChange();

	void setOnScaleChange(BslHandler value);

}
