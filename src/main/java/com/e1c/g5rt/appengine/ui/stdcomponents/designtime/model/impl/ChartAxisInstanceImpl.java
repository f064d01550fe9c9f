/*
 * Chart axis object with three optional DataBinding values: Title, InvertPosition and Display. All
 * of them go through the reflective accessors, so the EClass from eStaticClass decides which
 * features eGet and eSet accept.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ChartAxisPackage literals.
 */
public class ChartAxisInstanceImpl extends BaseObjectInstanceImpl implements ChartAxisInstance {

	protected ChartAxisInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ChartAxisPackage.Literals.CHART_AXIS_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getTitle() {
		// The unchecked cast holds only because the package types Title as DataBinding of String.
		// A Title that was never set reads as null.
		return (DataBinding<String>) eGet(ChartAxisPackage.Literals.CHART_AXIS_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(DataBinding<String> newValue) {
		// Title is a composite reference, so the binding passed in becomes contained by this axis
		// and is taken from any earlier container.
		eSet(ChartAxisPackage.Literals.CHART_AXIS_INSTANCE__TITLE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getInvertPosition() {
		// The result is typed DataBinding of EObject. Which value types are allowed is recorded in
		// the package's PossibleTypes annotation, and this cast does not check it.
		return (DataBinding<EObject>) eGet(ChartAxisPackage.Literals.CHART_AXIS_INSTANCE__INVERT_POSITION, true);
	}

	@Override
	public void setInvertPosition(DataBinding<EObject> newValue) {
		eSet(ChartAxisPackage.Literals.CHART_AXIS_INSTANCE__INVERT_POSITION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplay() {
		return (DataBinding<EObject>) eGet(ChartAxisPackage.Literals.CHART_AXIS_INSTANCE__DISPLAY, true);
	}

	@Override
	public void setDisplay(DataBinding<EObject> newValue) {
		eSet(ChartAxisPackage.Literals.CHART_AXIS_INSTANCE__DISPLAY, newValue);
	}
}
