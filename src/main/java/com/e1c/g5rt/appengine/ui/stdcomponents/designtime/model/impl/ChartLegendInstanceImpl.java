/*
 * Gives a chart legend model object its own class and two optional DataBinding properties,
 * Location and Opacity, on top of what BaseObjectInstanceImpl holds. No field backs them. Each
 * accessor passes the matching ChartLegendPackage feature to the inherited reflective eGet or
 * eSet.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLegendInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLegendPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ChartLegendPackage literals.
 */
public class ChartLegendInstanceImpl extends BaseObjectInstanceImpl implements ChartLegendInstance {

	protected ChartLegendInstanceImpl() {
		super();
	}

	/**
	 * This must return the legend class, because the reflective calls look up Location and Opacity
	 * on it. Returning any other class would leave the getters' features outside it.
	 */
	@Override
	protected EClass eStaticClass() {
		return ChartLegendPackage.Literals.CHART_LEGEND_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getLocation() {
		// eGet is called with resolve set to true. The cast is unchecked because eGet returns
		// Object. The result is null while Location is unset, since the reference is optional.
		return (DataBinding<EObject>) eGet(ChartLegendPackage.Literals.CHART_LEGEND_INSTANCE__LOCATION, true);
	}

	@Override
	public void setLocation(DataBinding<EObject> newValue) {
		eSet(ChartLegendPackage.Literals.CHART_LEGEND_INSTANCE__LOCATION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getOpacity() {
		return (DataBinding<EObject>) eGet(ChartLegendPackage.Literals.CHART_LEGEND_INSTANCE__OPACITY, true);
	}

	@Override
	public void setOpacity(DataBinding<EObject> newValue) {
		eSet(ChartLegendPackage.Literals.CHART_LEGEND_INSTANCE__OPACITY, newValue);
	}
}
