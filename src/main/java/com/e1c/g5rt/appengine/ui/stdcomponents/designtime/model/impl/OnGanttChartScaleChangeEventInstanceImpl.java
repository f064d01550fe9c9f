/*
 * Represents a scale-change event with two optional data bindings, NewScale and OldScale, each
 * typed DataBinding<EObject>. Getters and setters go through reflective eGet and eSet on the
 * features the package defines, so no fields are declared here. Unlike the click event, it has no
 * G5 type accessors.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.ComponentEventInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the OnGanttChartScaleChangeEventPackage literals.
 */
public class OnGanttChartScaleChangeEventInstanceImpl extends ComponentEventInstanceImpl implements OnGanttChartScaleChangeEventInstance {

	protected OnGanttChartScaleChangeEventInstanceImpl() {
		super();
	}

	/**
	 * The EClass returned here decides which feature literals eGet and eSet accept for this
	 * object.
	 */
	@Override
	protected EClass eStaticClass() {
		return OnGanttChartScaleChangeEventPackage.Literals.ON_GANTT_CHART_SCALE_CHANGE_EVENT_INSTANCE;
	}

	/**
	 * The unchecked cast matches the DataBinding<EObject> type the package gives NewScale, and
	 * true requests a resolved value.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getNewScale() {
		return (DataBinding<EObject>) eGet(OnGanttChartScaleChangeEventPackage.Literals.ON_GANTT_CHART_SCALE_CHANGE_EVENT_INSTANCE__NEW_SCALE, true);
	}

	/**
	 * A null argument empties the optional binding.
	 */
	@Override
	public void setNewScale(DataBinding<EObject> newValue) {
		eSet(OnGanttChartScaleChangeEventPackage.Literals.ON_GANTT_CHART_SCALE_CHANGE_EVENT_INSTANCE__NEW_SCALE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getOldScale() {
		return (DataBinding<EObject>) eGet(OnGanttChartScaleChangeEventPackage.Literals.ON_GANTT_CHART_SCALE_CHANGE_EVENT_INSTANCE__OLD_SCALE, true);
	}

	@Override
	public void setOldScale(DataBinding<EObject> newValue) {
		eSet(OnGanttChartScaleChangeEventPackage.Literals.ON_GANTT_CHART_SCALE_CHANGE_EVENT_INSTANCE__OLD_SCALE, newValue);
	}
}
