/*
 * Immutable numeric facet holding integer and fractional part lengths, optional upper and lower
 * bounds, and two LimitsControl values for the bounds and the precision. The constructor only
 * stores its arguments and the getters return them unchanged. Jackson writes each field under its
 * own property name, and the class is registered as "NumberFacetModel".
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.facets;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;

public final class NumberFacetModel implements IFacetModel {

	@JsonProperty("integerPartLength")
	@JsonFormat(shape = JsonFormat.Shape.NUMBER)
	private final int integerPartLength;

	@JsonProperty("fractionalPartLength")
	@JsonFormat(shape = JsonFormat.Shape.NUMBER)
	private final int fractionalPartLength;

	/**
	 * Written through G5Module.SerializeUntypedValue. Because of NON_NULL, a null value leaves the
	 * "maxValue" key out entirely instead of writing null.
	 */
	@JsonProperty("maxValue")
	@JsonSerialize(using = G5Module.SerializeUntypedValue.class)
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Nullable
	private final BigDecimal maxValue;

	/**
	 * Same rules as maxValue: new NumberFacetModel(10, 2, max, null, c1, c2) produces JSON with
	 * "maxValue" but no "minValue" key.
	 */
	@JsonProperty("minValue")
	@JsonSerialize(using = G5Module.SerializeUntypedValue.class)
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Nullable
	private final BigDecimal minValue;

	@JsonProperty("limitValuesControl")
	@JsonFormat(shape = JsonFormat.Shape.NUMBER)
	private final LimitsControl limitValuesControl;

	@JsonProperty("precisionControl")
	@JsonFormat(shape = JsonFormat.Shape.NUMBER)
	private final LimitsControl precisionControl;

	/**
	 * Arguments are positional, and maxValue comes before minValue. Both bounds are BigDecimal and
	 * both lengths are int, so swapping either pair still compiles.
	 */
	public NumberFacetModel(
			int integerPartLength,
			int fractionalPartLength,
			BigDecimal maxValue,
			BigDecimal minValue,
			LimitsControl limitValuesControl,
			LimitsControl precisionControl) {
		this.integerPartLength = integerPartLength;
		this.fractionalPartLength = fractionalPartLength;
		this.maxValue = maxValue;
		this.minValue = minValue;
		this.limitValuesControl = limitValuesControl;
		this.precisionControl = precisionControl;
	}

	public int getIntegerPartLength() {
		return integerPartLength;
	}

	public int getFractionalPartLength() {
		return fractionalPartLength;
	}

	public BigDecimal getMaxValue() {
		return maxValue;
	}

	public BigDecimal getMinValue() {
		return minValue;
	}

	public LimitsControl getLimitValuesControl() {
		return limitValuesControl;
	}

	public LimitsControl getPrecisionControl() {
		return precisionControl;
	}
}
