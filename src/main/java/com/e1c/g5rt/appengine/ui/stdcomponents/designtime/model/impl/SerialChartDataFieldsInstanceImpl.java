/*
 * Holds a SerialChartDataFields object on top of BaseObjectInstanceImpl. Key and Value are
 * optional bindings to a ChartDataFieldInstance, and Color is a plain contained EObject. Every
 * accessor passes through the reflective eGet or eSet, using the features that
 * SerialChartDataFieldsPackageImpl defines. Those features therefore govern multiplicity and
 * containment.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the SerialChartDataFieldsPackage literals.
 */
public class SerialChartDataFieldsInstanceImpl extends BaseObjectInstanceImpl implements SerialChartDataFieldsInstance {

	/**
	 * Protected, so code outside the package and its subclasses creates instances through
	 * SerialChartDataFieldsFactoryImpl.
	 */
	protected SerialChartDataFieldsInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SerialChartDataFieldsPackage.Literals.SERIAL_CHART_DATA_FIELDS_INSTANCE;
	}

	/**
	 * The cast is unchecked because the generic argument is erased; null comes back while Key is
	 * unset.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ChartDataFieldInstance> getKey() {
		return (DataBinding<ChartDataFieldInstance>) eGet(SerialChartDataFieldsPackage.Literals.SERIAL_CHART_DATA_FIELDS_INSTANCE__KEY, true);
	}

	@Override
	public void setKey(DataBinding<ChartDataFieldInstance> newValue) {
		// Key is a containment reference, so the binding passed in becomes owned by this object;
		// null clears it.
		eSet(SerialChartDataFieldsPackage.Literals.SERIAL_CHART_DATA_FIELDS_INSTANCE__KEY, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ChartDataFieldInstance> getValue() {
		// Same unchecked cast as getKey, for the second ChartDataFieldInstance binding.
		return (DataBinding<ChartDataFieldInstance>) eGet(SerialChartDataFieldsPackage.Literals.SERIAL_CHART_DATA_FIELDS_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(DataBinding<ChartDataFieldInstance> newValue) {
		eSet(SerialChartDataFieldsPackage.Literals.SERIAL_CHART_DATA_FIELDS_INSTANCE__VALUE, newValue);
	}

	@Override
	public EObject getColor() {
		return (EObject) eGet(SerialChartDataFieldsPackage.Literals.SERIAL_CHART_DATA_FIELDS_INSTANCE__COLOR, true);
	}

	@Override
	public void setColor(EObject newValue) {
		eSet(SerialChartDataFieldsPackage.Literals.SERIAL_CHART_DATA_FIELDS_INSTANCE__COLOR, newValue);
	}
}
