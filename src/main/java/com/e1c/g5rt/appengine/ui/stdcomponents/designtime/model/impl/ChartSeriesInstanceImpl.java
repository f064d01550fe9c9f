/*
 * Holds the design-time properties of one chart series: Name, DisplayInLegend, DataFields and the
 * G5 type. Each is read and written only through reflective eGet/eSet keyed by a feature literal.
 * eStaticClass ties every instance to CHART_SERIES_INSTANCE, so those literals are features of the
 * object's own eClass. ChartXYSeriesInstanceImpl inherits these accessors unchanged.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ChartSeriesPackage literals.
 */
public class ChartSeriesInstanceImpl extends BaseObjectInstanceImpl implements ChartSeriesInstance {

	/**
	 * Protected, so instances come from ChartSeriesFactoryImpl in this package or through a
	 * subclass constructor such as ChartXYSeriesInstanceImpl's.
	 */
	protected ChartSeriesInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ChartSeriesPackage.Literals.CHART_SERIES_INSTANCE;
	}

	@Override
	public EObject getName() {
		// Name is declared single-valued and composite. An object passed to setName therefore
		// becomes contained by this series, and a name that was never set reads as null.
		return (EObject) eGet(ChartSeriesPackage.Literals.CHART_SERIES_INSTANCE__NAME, true);
	}

	@Override
	public void setName(EObject newValue) {
		eSet(ChartSeriesPackage.Literals.CHART_SERIES_INSTANCE__NAME, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayInLegend() {
		// The cast is unchecked because DataBinding's type argument is erased at run time; the
		// package declares this feature as DataBinding<EObject>.
		return (DataBinding<EObject>) eGet(ChartSeriesPackage.Literals.CHART_SERIES_INSTANCE__DISPLAY_IN_LEGEND, true);
	}

	@Override
	public void setDisplayInLegend(DataBinding<EObject> newValue) {
		eSet(ChartSeriesPackage.Literals.CHART_SERIES_INSTANCE__DISPLAY_IN_LEGEND, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDataFields() {
		return (DataBinding<EObject>) eGet(ChartSeriesPackage.Literals.CHART_SERIES_INSTANCE__DATA_FIELDS, true);
	}

	@Override
	public void setDataFields(DataBinding<EObject> newValue) {
		eSet(ChartSeriesPackage.Literals.CHART_SERIES_INSTANCE__DATA_FIELDS, newValue);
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
