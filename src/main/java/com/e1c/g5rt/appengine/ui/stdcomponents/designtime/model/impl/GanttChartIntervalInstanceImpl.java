/*
 * Implements a Gantt chart interval as a BaseObjectInstanceImpl subclass whose properties are read
 * and written through EMF reflective eGet and eSet, keyed by GanttChartIntervalPackage literals.
 * Most properties are DataBinding<EObject> values. Name is a plain EObject, and Dependencies is a
 * DataBinding over ArrayModel. The instance also carries a G5 type, reached through
 * XCoreYamlPackage's typed-value feature literal rather than this package's own literals.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartIntervalInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartIntervalPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the GanttChartIntervalPackage literals.
 */
public class GanttChartIntervalInstanceImpl extends BaseObjectInstanceImpl implements GanttChartIntervalInstance {

	/**
	 * Protected; outside this package,
	 * GanttChartIntervalFactoryImpl.createGanttChartIntervalInstance is the construction path.
	 */
	protected GanttChartIntervalInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Every feature literal used below must belong to this EClass or its supertypes, otherwise
		// reflective eGet and eSet reject it.
		return GanttChartIntervalPackage.Literals.GANTT_CHART_INTERVAL_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getId() {
		// The cast cannot check DataBinding's type argument at runtime, which is why the unchecked
		// warning is suppressed.
		return (DataBinding<EObject>) eGet(GanttChartIntervalPackage.Literals.GANTT_CHART_INTERVAL_INSTANCE__ID, true);
	}

	@Override
	public void setId(DataBinding<EObject> newValue) {
		eSet(GanttChartIntervalPackage.Literals.GANTT_CHART_INTERVAL_INSTANCE__ID, newValue);
	}

	@Override
	public EObject getName() {
		// Name is typed as a plain EObject rather than a DataBinding, so unlike the neighbouring
		// getters it needs no unchecked cast.
		return (EObject) eGet(GanttChartIntervalPackage.Literals.GANTT_CHART_INTERVAL_INSTANCE__NAME, true);
	}

	@Override
	public void setName(EObject newValue) {
		// Takes an EObject, not a String, and writes this package's NAME feature.
		eSet(GanttChartIntervalPackage.Literals.GANTT_CHART_INTERVAL_INSTANCE__NAME, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getColor() {
		return (DataBinding<EObject>) eGet(GanttChartIntervalPackage.Literals.GANTT_CHART_INTERVAL_INSTANCE__COLOR, true);
	}

	@Override
	public void setColor(DataBinding<EObject> newValue) {
		eSet(GanttChartIntervalPackage.Literals.GANTT_CHART_INTERVAL_INSTANCE__COLOR, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getData() {
		return (DataBinding<EObject>) eGet(GanttChartIntervalPackage.Literals.GANTT_CHART_INTERVAL_INSTANCE__DATA, true);
	}

	@Override
	public void setData(DataBinding<EObject> newValue) {
		eSet(GanttChartIntervalPackage.Literals.GANTT_CHART_INTERVAL_INSTANCE__DATA, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getRange() {
		return (DataBinding<EObject>) eGet(GanttChartIntervalPackage.Literals.GANTT_CHART_INTERVAL_INSTANCE__RANGE, true);
	}

	@Override
	public void setRange(DataBinding<EObject> newValue) {
		eSet(GanttChartIntervalPackage.Literals.GANTT_CHART_INTERVAL_INSTANCE__RANGE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getDependencies() {
		// Dependencies is parameterized with ArrayModel instead of EObject, so callers receive a
		// binding whose target type is ArrayModel.
		return (DataBinding<ArrayModel>) eGet(GanttChartIntervalPackage.Literals.GANTT_CHART_INTERVAL_INSTANCE__DEPENDENCIES, true);
	}

	@Override
	public void setDependencies(DataBinding<ArrayModel> newValue) {
		eSet(GanttChartIntervalPackage.Literals.GANTT_CHART_INTERVAL_INSTANCE__DEPENDENCIES, newValue);
	}

	/**
	 * The typed-value feature comes from the EG5TypedValue supertype, which the Java superclass
	 * does not implement.
	 */
	@Override
	public IG5Type getG5Type() {
		// The feature belongs to XCoreYamlPackage, so the EClass returned by eStaticClass must
		// include the typed-value class among its supertypes; otherwise eGet rejects it.
		return (IG5Type) eGet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, true);
	}

	@Override
	public void setG5Type(IG5Type newValue) {
		// Writes through the same feature literal the getter reads, so any reflective access to
		// the typed-value feature on this object sees this value.
		eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newValue);
	}
}
