/*
 * The chart model object: a component instance with one feature, Source, a binding to an
 * ArrayDataSourceInstance. Reading and writing go through eGet and eSet with the ChartPackage
 * literal, so this class holds no field of its own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ComponentInstanceImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ChartInstance</b></em>': every feature is read and written
 * reflectively through the {@link ChartPackage} literals.
 */
public class ChartInstanceImpl extends ComponentInstanceImpl implements ChartInstance {

	protected ChartInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ChartPackage.Literals.CHART_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayDataSourceInstance> getSource() {
		// The cast is unchecked because eGet returns Object; it relies on ChartPackage typing
		// Source as DataBinding<ArrayDataSourceInstance>, and the result is null while nothing is
		// set.
		return (DataBinding<ArrayDataSourceInstance>) eGet(ChartPackage.Literals.CHART_INSTANCE__SOURCE, true);
	}

	@Override
	public void setSource(DataBinding<ArrayDataSourceInstance> value) {
		// eSet records the change in the reflective store, so notification behaves exactly as for
		// any other feature of the object.
		eSet(ChartPackage.Literals.CHART_INSTANCE__SOURCE, value);
	}
}
