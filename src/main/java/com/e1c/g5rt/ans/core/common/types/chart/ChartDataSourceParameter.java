package com.e1c.g5rt.ans.core.common.types.chart;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * The chart data source parameter class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DisableProguard
public class ChartDataSourceParameter {
	/**
	 * The periodicity property name
	 */
	final static String PERIODICITY_PROP_NAME = "periodicity";

	/**
	 * The end of period property name
	 */
	final static String END_OF_PERIOD_PROP_NAME = "endOfPeriod";

	/**
	 * The begin of period property name
	 */
	final static String BEGIN_OF_PERIOD_PROP_NAME = "beginOfPeriod";

	/**
	 * The complement method property name
	 */
	final static String COMPLEMENT_METHOD_PROP_NAME = "complementMethod";

	/**
	 * The periodicity parameter
	 */
	private String periodicity;

	/**
	 * The end of period parameter
	 */
	private String endOfPeriod;

	/**
	 * The begin of period parameter
	 */
	private String beginOfPeriod;

	/**
	 * The complement method
	 */
	private String complementMethod;

	/**
	 * The basic class constructor
	 *
	 * @param periodicity      The periodicity parameter
	 * @param beginOfPeriod    The begin of period parameter
	 * @param endOfPeriod      The end of period parameter
	 * @param complementMethod The complement method
	 */
	@JsonCreator
	public ChartDataSourceParameter(
		@JsonProperty(value = PERIODICITY_PROP_NAME, required = false) @Nullable String periodicity,
		@JsonProperty(value = BEGIN_OF_PERIOD_PROP_NAME, required = false) @Nullable String beginOfPeriod,
		@JsonProperty(value = END_OF_PERIOD_PROP_NAME, required = false) @Nullable String endOfPeriod,
		@JsonProperty(value = COMPLEMENT_METHOD_PROP_NAME, required = false) @Nullable String complementMethod) {
		// All four values are optional and may be null. JSON binds them by key, but direct Java
		// callers must pass begin before end, as the parameter list orders them.
		this.periodicity = periodicity;
		this.beginOfPeriod = beginOfPeriod;
		this.endOfPeriod = endOfPeriod;
		this.complementMethod = complementMethod;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ChartDataSourceParameter)) {
			return false;
		}
		ChartDataSourceParameter that = (ChartDataSourceParameter) obj;
		// Every field is null-tolerant, so two parameters with all fields null are equal. The
		// order of the checks does not change the result.
		return Objects.equals(this.periodicity, that.periodicity)
			&& Objects.equals(this.endOfPeriod, that.endOfPeriod)
			&& Objects.equals(this.beginOfPeriod, that.beginOfPeriod)
			&& Objects.equals(this.complementMethod, that.complementMethod);
	}

	@Override
	public int hashCode() {
		// The field order differs from the constructor but matches equals. Order affects only the
		// hash value, not its agreement with equals.
		return Objects.hash(this.periodicity, this.endOfPeriod, this.beginOfPeriod, this.complementMethod);
	}

	/**
	 * Get the periodicity parameter
	 */
	@JsonGetter(PERIODICITY_PROP_NAME)
	@Nullable
	public String getPeriodicity() {
		return this.periodicity;
	}

	/**
	 * Get the end of period parameter
	 */
	@JsonGetter(END_OF_PERIOD_PROP_NAME)
	@Nullable
	public String getEndOfPeriod() {
		return this.endOfPeriod;
	}

	/**
	 * Get the begin of period parameter
	 */
	@JsonGetter(BEGIN_OF_PERIOD_PROP_NAME)
	@Nullable
	public String getBeginOfPeriod() {
		return this.beginOfPeriod;
	}

	/**
	 * Get the complement method
	 */
	@JsonGetter(COMPLEMENT_METHOD_PROP_NAME)
	@Nullable
	public String getComplementMethod() {
		return this.complementMethod;
	}
}
