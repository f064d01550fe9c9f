/*
 * Event object for a click on a chart series item, holding two optional data bindings, DataItem
 * and Series, plus the typed value inherited from EG5TypedValue. No Java fields back them: each
 * getter and setter gives the feature literal to eGet or eSet, so values are stored and checked
 * through BaseObjectInstanceImpl and the EClass that eStaticClass returns.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the OnChartSeriesItemClickEventPackage literals.
 */
public class OnChartSeriesItemClickEventInstanceImpl extends BaseObjectInstanceImpl implements OnChartSeriesItemClickEventInstance {

	protected OnChartSeriesItemClickEventInstanceImpl() {
		super();
	}

	/**
	 * The reflective calls in this class are validated against the returned EClass, so it has to
	 * be the one that declares DataItem and Series.
	 */
	@Override
	protected EClass eStaticClass() {
		return OnChartSeriesItemClickEventPackage.Literals.ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE;
	}

	/**
	 * eGet returns Object, which makes the cast unchecked; true asks for the resolved value.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDataItem() {
		return (DataBinding<EObject>) eGet(OnChartSeriesItemClickEventPackage.Literals.ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE__DATA_ITEM, true);
	}

	@Override
	public void setDataItem(DataBinding<EObject> newValue) {
		eSet(OnChartSeriesItemClickEventPackage.Literals.ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE__DATA_ITEM, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getSeries() {
		return (DataBinding<EObject>) eGet(OnChartSeriesItemClickEventPackage.Literals.ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE__SERIES, true);
	}

	/**
	 * Series is declared as a containment reference, so a binding set here becomes owned by this
	 * event object.
	 */
	@Override
	public void setSeries(DataBinding<EObject> newValue) {
		eSet(OnChartSeriesItemClickEventPackage.Literals.ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE__SERIES, newValue);
	}

	/**
	 * The typed-value feature comes from the EG5TypedValue supertype, which the Java superclass
	 * does not implement.
	 */
	@Override
	public IG5Type getG5Type() {
		return (IG5Type) eGet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, true);
	}

	@Override
	public void setG5Type(IG5Type newValue) {
		eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newValue);
	}
}
