/*
 * Implements the funnel-chart instance as a subclass of SerialChartInstanceImpl, adding five
 * marker, percentage and alignment properties. All their getters and setters delegate to EMF
 * reflective eGet and eSet with the FunnelChartPackage feature literals. Each property is an
 * optional containment reference of type DataBinding<EObject>. A getter therefore returns null
 * until a binding is assigned, and a setter makes this instance the container of the binding
 * object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the FunnelChartPackage literals.
 */
public class FunnelChartInstanceImpl extends SerialChartInstanceImpl implements FunnelChartInstance {

	/**
	 * Protected; outside this package, FunnelChartFactoryImpl.createFunnelChartInstance is the
	 * construction path.
	 */
	protected FunnelChartInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// This EClass is what makes the FUNNEL_CHART_INSTANCE literals valid features for eGet and
		// eSet on this object. If it returned a class lacking them, EMF would reject those
		// features.
		return FunnelChartPackage.Literals.FUNNEL_CHART_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayInnerMarkers() {
		// The cast is unchecked because DataBinding's type argument is erased at runtime; the
		// feature's declared generic type is DataBinding<EObject>.
		return (DataBinding<EObject>) eGet(FunnelChartPackage.Literals.FUNNEL_CHART_INSTANCE__DISPLAY_INNER_MARKERS, true);
	}

	@Override
	public void setDisplayInnerMarkers(DataBinding<EObject> newValue) {
		// Passing null clears the binding. Assigning a binding already held by another container
		// moves it here, as for any EMF containment reference.
		eSet(FunnelChartPackage.Literals.FUNNEL_CHART_INSTANCE__DISPLAY_INNER_MARKERS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayOuterMarkers() {
		return (DataBinding<EObject>) eGet(FunnelChartPackage.Literals.FUNNEL_CHART_INSTANCE__DISPLAY_OUTER_MARKERS, true);
	}

	@Override
	public void setDisplayOuterMarkers(DataBinding<EObject> newValue) {
		eSet(FunnelChartPackage.Literals.FUNNEL_CHART_INSTANCE__DISPLAY_OUTER_MARKERS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayRelativePercentages() {
		// Same reflective pattern as the marker properties; this reference sits at position 2 of
		// the class's own features.
		return (DataBinding<EObject>) eGet(FunnelChartPackage.Literals.FUNNEL_CHART_INSTANCE__DISPLAY_RELATIVE_PERCENTAGES, true);
	}

	@Override
	public void setDisplayRelativePercentages(DataBinding<EObject> newValue) {
		eSet(FunnelChartPackage.Literals.FUNNEL_CHART_INSTANCE__DISPLAY_RELATIVE_PERCENTAGES, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayAbsolutePercentages() {
		return (DataBinding<EObject>) eGet(FunnelChartPackage.Literals.FUNNEL_CHART_INSTANCE__DISPLAY_ABSOLUTE_PERCENTAGES, true);
	}

	@Override
	public void setDisplayAbsolutePercentages(DataBinding<EObject> newValue) {
		eSet(FunnelChartPackage.Literals.FUNNEL_CHART_INSTANCE__DISPLAY_ABSOLUTE_PERCENTAGES, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAlign() {
		// Align follows the same pattern as the display flags. Only its PossibleTypes annotation
		// in FunnelChartPackageImpl differs: it allows a horizontal alignment type or Auto,
		// instead of Boolean or Auto.
		return (DataBinding<EObject>) eGet(FunnelChartPackage.Literals.FUNNEL_CHART_INSTANCE__ALIGN, true);
	}

	@Override
	public void setAlign(DataBinding<EObject> newValue) {
		eSet(FunnelChartPackage.Literals.FUNNEL_CHART_INSTANCE__ALIGN, newValue);
	}
}
