/*
 * Event object for a click on a chart legend item, holding one optional data binding, LegendItem,
 * and the typed value inherited from EG5TypedValue. Both pairs of accessors keep no Java fields;
 * they hand the feature literal to eGet or eSet, so storage and checks come from
 * BaseObjectInstanceImpl and the EClass returned by eStaticClass.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the OnChartLegendItemClickEventPackage literals.
 */
public class OnChartLegendItemClickEventInstanceImpl extends BaseObjectInstanceImpl implements OnChartLegendItemClickEventInstance {

	protected OnChartLegendItemClickEventInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OnChartLegendItemClickEventPackage.Literals.ON_CHART_LEGEND_ITEM_CLICK_EVENT_INSTANCE;
	}

	/**
	 * The cast is unchecked because eGet returns Object; the true argument asks for the resolved
	 * value.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getLegendItem() {
		return (DataBinding<EObject>) eGet(OnChartLegendItemClickEventPackage.Literals.ON_CHART_LEGEND_ITEM_CLICK_EVENT_INSTANCE__LEGEND_ITEM, true);
	}

	/**
	 * LegendItem is declared as a containment reference, so the binding set here is taken into
	 * this event object.
	 */
	@Override
	public void setLegendItem(DataBinding<EObject> newValue) {
		eSet(OnChartLegendItemClickEventPackage.Literals.ON_CHART_LEGEND_ITEM_CLICK_EVENT_INSTANCE__LEGEND_ITEM, newValue);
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
