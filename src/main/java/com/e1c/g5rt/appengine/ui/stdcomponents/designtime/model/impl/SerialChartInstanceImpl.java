/*
 * Abstract base for serial charts. On top of ChartInstanceImpl it adds a Series binding to an
 * ArrayModel, a Legend binding, and two BslHandler references for clicks on series and legend
 * items. Each accessor goes through the reflective eGet or eSet, using the features defined in
 * SerialChartPackageImpl. Being abstract, the class is only instantiated through concrete
 * subclasses.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import org.eclipse.emf.ecore.EObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartInstanceImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SerialChartInstance</b></em>': every feature is read and written
 * reflectively through the {@link SerialChartPackage} literals.
 */
public abstract class SerialChartInstanceImpl extends ChartInstanceImpl implements SerialChartInstance {

	/**
	 * Protected and reached only through subclass constructors, since the class is abstract.
	 */
	protected SerialChartInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SerialChartPackage.Literals.SERIAL_CHART_INSTANCE;
	}

	/**
	 * The cast is unchecked because the generic argument is erased; null comes back while Series
	 * is unset.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getSeries() {
		return (DataBinding<ArrayModel>) eGet(SerialChartPackage.Literals.SERIAL_CHART_INSTANCE__SERIES, true);
	}

	@Override
	public void setSeries(DataBinding<ArrayModel> value) {
		// Series is a containment reference, so the binding passed in is taken over by this chart;
		// null removes it.
		eSet(SerialChartPackage.Literals.SERIAL_CHART_INSTANCE__SERIES, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getLegend() {
		return (DataBinding<EObject>) eGet(SerialChartPackage.Literals.SERIAL_CHART_INSTANCE__LEGEND, true);
	}

	@Override
	public void setLegend(DataBinding<EObject> value) {
		eSet(SerialChartPackage.Literals.SERIAL_CHART_INSTANCE__LEGEND, value);
	}

	/**
	 * Handlers are plain BslHandler references, not bindings, so no generic cast is needed; null
	 * means no handler is set.
	 */
	@Override
	public BslHandler getOnSeriesItemClick() {
		return (BslHandler) eGet(SerialChartPackage.Literals.SERIAL_CHART_INSTANCE__ON_SERIES_ITEM_CLICK, true);
	}

	@Override
	public void setOnSeriesItemClick(BslHandler value) {
		// The same containment rule applies: after this call, the handler object is owned by this
		// chart.
		eSet(SerialChartPackage.Literals.SERIAL_CHART_INSTANCE__ON_SERIES_ITEM_CLICK, value);
	}

	@Override
	public BslHandler getOnLegendItemClick() {
		return (BslHandler) eGet(SerialChartPackage.Literals.SERIAL_CHART_INSTANCE__ON_LEGEND_ITEM_CLICK, true);
	}

	@Override
	public void setOnLegendItemClick(BslHandler value) {
		eSet(SerialChartPackage.Literals.SERIAL_CHART_INSTANCE__ON_LEGEND_ITEM_CLICK, value);
	}
}
