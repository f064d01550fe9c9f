/*
 * Typed accessors for one Gantt chart item, combining BaseObjectInstance and EG5TypedValue. Apart
 * from the plain IG5Type, every property is wrapped in a DataBinding of its value type. Because
 * childItems holds an ArrayModel, items can contain further items.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.types.IG5Type;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GanttChartItemInstanceImpl}.
 */
public interface GanttChartItemInstance extends BaseObjectInstance, EG5TypedValue {
	IG5Type getG5Type();
	void setG5Type(IG5Type newG5Type);
	DataBinding<String> getName();
	void setName(DataBinding<String> newName);
	DataBinding<EObject> getData();
	void setData(DataBinding<EObject> newData);
	/**
	 * Intervals and childItems share the ArrayModel type; GanttChartItemPackage exposes matching
	 * INTERVALS and CHILD_ITEMS references.
	 */
	DataBinding<ArrayModel> getIntervals();
	void setIntervals(DataBinding<ArrayModel> newIntervals);
	DataBinding<ArrayModel> getChildItems();
	void setChildItems(DataBinding<ArrayModel> newChildItems);
}
