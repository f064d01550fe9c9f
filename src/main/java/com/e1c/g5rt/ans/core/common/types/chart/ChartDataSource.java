package com.e1c.g5rt.ans.core.common.types.chart;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;
import java.util.Objects;

/**
 * The chart data source class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DisableProguard
public class ChartDataSource {
	/**
	 * The id property name
	 */
	final static String ID_PROP_NAME = "id";

	/**
	 * The parameters property name
	 */
	final static String PARAMETERS_PROP_NAME = "parameters";

	/**
	 * The data source id
	 */
	private final String id;

	/**
	 * The data source parameters by name
	 */
	private final Map<String, ChartDataSourceParameter> parameters;

	/**
	 * The basic class constructor
	 *
	 * @param id         The data source id
	 * @param parameters The data source parameters by name
	 */
	@JsonCreator
	public ChartDataSource(
		@JsonProperty(value = ID_PROP_NAME, required = true) @Nonnull String id,
		@JsonProperty(value = PARAMETERS_PROP_NAME, required = false) @Nullable Map<String, ChartDataSourceParameter> parameters) {
		this.id = id;
		// parameters is optional and stays null when the key is absent. It is kept by reference,
		// not copied.
		this.parameters = parameters;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ChartDataSource)) {
			return false;
		}
		ChartDataSource that = (ChartDataSource) obj;
		// A null parameters map is not equal to an empty one, so an absent key and an empty object
		// differ.
		return this.id.equals(that.id)
			&& Objects.equals(this.parameters, that.parameters);
	}

	@Override
	public int hashCode() {
		// Objects.hash accepts the null parameters map.
		return Objects.hash(this.id, this.parameters);
	}

	/**
	 * Get the data source id
	 */
	@JsonGetter(ID_PROP_NAME)
	@Nonnull
	public String getId() {
		return this.id;
	}

	/**
	 * Get the data source parameters by name
	 */
	@JsonGetter(PARAMETERS_PROP_NAME)
	@Nullable
	public Map<String, ChartDataSourceParameter> getParameters() {
		return this.parameters;
	}
}
