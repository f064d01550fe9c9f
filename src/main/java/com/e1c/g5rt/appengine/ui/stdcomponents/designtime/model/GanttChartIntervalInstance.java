/*
 * Describes one interval of a Gantt chart as a base object that is also an EG5TypedValue. The
 * interval has an id, a name, a color, data, a range and dependencies.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the GanttChartInterval properties and events named in GanttChartIntervalConstants.
 */
public interface GanttChartIntervalInstance extends BaseObjectInstance, EG5TypedValue {

	DataBinding<EObject> getId();

	void setId(DataBinding<EObject> value);

	/**
	 * The name is a bare EObject; all other properties are DataBinding values.
	 */
	EObject getName();

	void setName(EObject value);

	DataBinding<EObject> getColor();

	void setColor(DataBinding<EObject> value);

	DataBinding<EObject> getData();

	void setData(DataBinding<EObject> value);

	DataBinding<EObject> getRange();

	void setRange(DataBinding<EObject> value);

	/**
	 * The dependencies bind to an ArrayModel, the only collection-typed property here.
	 */
	DataBinding<ArrayModel> getDependencies();

	void setDependencies(DataBinding<ArrayModel> value);

}
