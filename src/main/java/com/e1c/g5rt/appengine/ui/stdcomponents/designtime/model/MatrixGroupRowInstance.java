/*
 * Typed view of one matrix group row with five properties, each held as a DataBinding. The four
 * size-like ones carry BigDecimal values.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import java.math.BigDecimal;

import org.eclipse.emf.ecore.EObject;

public interface MatrixGroupRowInstance extends BaseObjectInstance {

	/**
	 * Typed as a generic EObject rather than a number, unlike the other four properties.
	 */
	DataBinding<EObject> getVerticalStretch();

	void setVerticalStretch(DataBinding<EObject> value);

	DataBinding<BigDecimal> getMinHeight();

	void setMinHeight(DataBinding<BigDecimal> value);

	DataBinding<BigDecimal> getHeight();

	void setHeight(DataBinding<BigDecimal> value);

	DataBinding<BigDecimal> getMaxHeight();

	void setMaxHeight(DataBinding<BigDecimal> value);

	DataBinding<BigDecimal> getWeightOnStretch();

	void setWeightOnStretch(DataBinding<BigDecimal> value);

}
