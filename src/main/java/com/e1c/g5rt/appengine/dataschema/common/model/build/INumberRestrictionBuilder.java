/*
 * Setters for minimum, maximum, and integer and fractional part lengths, built into an
 * INumberRestriction. The boxed Integer setters accept null.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.INumberRestriction;

import java.math.BigDecimal;

public interface INumberRestrictionBuilder {

	void setMinValue(BigDecimal minValue);

	void setMaxValue(BigDecimal maxValue);

	void setIntegerPartLength(Integer integerPartLength);

	void setFractionalPartLength(Integer fractionalPartLength);

	INumberRestriction build();

	INumberRestrictionBuilder copy();

}
