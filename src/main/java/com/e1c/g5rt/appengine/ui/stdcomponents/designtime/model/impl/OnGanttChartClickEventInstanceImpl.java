/*
 * Holds one click event as an EMF object with two optional data bindings, Item and Interval, plus
 * a G5 type. Every accessor delegates to the reflective eGet and eSet of the inherited
 * component-event implementation, using the feature literals that the package builds.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.ComponentEventInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the OnGanttChartClickEventPackage literals.
 */
public class OnGanttChartClickEventInstanceImpl extends ComponentEventInstanceImpl implements OnGanttChartClickEventInstance {

	/**
	 * The constructor is protected, so apart from subclasses only code in this package, such as
	 * the factory's createOnGanttChartClickEventInstance, constructs it.
	 */
	protected OnGanttChartClickEventInstanceImpl() {
		super();
	}

	/**
	 * The EClass returned here tells the reflective accessors which feature list this object uses.
	 */
	@Override
	protected EClass eStaticClass() {
		return OnGanttChartClickEventPackage.Literals.ON_GANTT_CHART_CLICK_EVENT_INSTANCE;
	}

	/**
	 * eGet returns Object, so the unchecked cast relies on the package typing Item as
	 * DataBinding<EObject>. Passing true asks for a resolved value.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getItem() {
		return (DataBinding<EObject>) eGet(OnGanttChartClickEventPackage.Literals.ON_GANTT_CHART_CLICK_EVENT_INSTANCE__ITEM, true);
	}

	/**
	 * Passing null clears the binding, since the feature allows zero values.
	 */
	@Override
	public void setItem(DataBinding<EObject> newValue) {
		eSet(OnGanttChartClickEventPackage.Literals.ON_GANTT_CHART_CLICK_EVENT_INSTANCE__ITEM, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getInterval() {
		return (DataBinding<EObject>) eGet(OnGanttChartClickEventPackage.Literals.ON_GANTT_CHART_CLICK_EVENT_INSTANCE__INTERVAL, true);
	}

	@Override
	public void setInterval(DataBinding<EObject> newValue) {
		eSet(OnGanttChartClickEventPackage.Literals.ON_GANTT_CHART_CLICK_EVENT_INSTANCE__INTERVAL, newValue);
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
