/*
 * Holds the four optional number limits, where null means unset. Each build creates a new
 * NumberRestriction from the current values. The setters accept any value without checking, for
 * example a minimum above the maximum.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.INumberRestriction;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.NumberRestriction;

import java.math.BigDecimal;

public final class NumberRestrictionBuilder implements INumberRestrictionBuilder {

	private BigDecimal minValue;
	private BigDecimal maxValue;
	private Integer integerPartLength;
	private Integer fractionalPartLength;

	public NumberRestrictionBuilder() { }

	private NumberRestrictionBuilder(BigDecimal minValue, BigDecimal maxValue, Integer integerPartLength,
		Integer fractionalPartLength) {

		this.minValue = minValue;
		this.maxValue = maxValue;
		this.integerPartLength = integerPartLength;
		this.fractionalPartLength = fractionalPartLength;
	}

	@Override
	public void setMinValue(BigDecimal value) {
		minValue = value;
	}

	@Override
	public void setMaxValue(BigDecimal value) {
		maxValue = value;
	}

	@Override
	public void setIntegerPartLength(Integer value) {
		integerPartLength = value;
	}

	@Override
	public void setFractionalPartLength(Integer value) {
		fractionalPartLength = value;
	}

	@Override
	public INumberRestriction build() {
		return new NumberRestriction(minValue, maxValue, integerPartLength, fractionalPartLength);
	}

	/**
	 * BigDecimal and Integer are immutable, so sharing the values does not let later changes to
	 * one builder reach the copy.
	 */
	@Override
	public INumberRestrictionBuilder copy() {
		return new NumberRestrictionBuilder(minValue, maxValue, integerPartLength, fractionalPartLength);
	}

}
