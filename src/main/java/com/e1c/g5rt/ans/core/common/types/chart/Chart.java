package com.e1c.g5rt.ans.core.common.types.chart;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.Entity;
import com.e1c.g5rt.ans.core.common.types.EntityTypes;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * The chart entity class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@DisableProguard
public class Chart extends Entity<ChartData> {
	/**
	 * The chart type property name
	 */
	final static String CHART_TYPE_PROP_NAME = "chartType";
	/**
	 * The image property name
	 */
	final static String IMAGE_PROP_NAME = "image";
	/**
	 * The info property name
	 */
	final static String INFO_PROP_NAME = "info";
	/**
	 * The chart name
	 */
	private final String name;
	/**
	 * The chart type
	 */
	private final ChartType chartType;
	/**
	 * The image
	 */
	private final String image;
	/**
	 * The info
	 */
	private final String info;
	/**
	 * The name property name
	 */
	static final String NAME_PROP_NAME = "name";

	/**
	 * The basic class constructor
	 *
	 * @param name              The chart name
	 * @param chartType         The chart type
	 * @param image             The image
	 * @param id                The entity unique id
	 * @param owner             The entity owner
	 * @param updated           The entity update time stamp
	 * @param data              The ChartData data class object
	 * @param dataVersion       The entity data version
	 * @param baseDataVersion   The entity basic data version
	 * @param originalId        The entity original id
	 * @param ownerName         The entity owner name
	 * @param displayModeEnable The entity display mode enables
	 * @param active            Active
	 * @param info              The info
	 */
	@JsonCreator
	public Chart(
		@JsonProperty(value = NAME_PROP_NAME, required = true) @Nonnull String name,
		@JsonProperty(value = CHART_TYPE_PROP_NAME, required = true) @Nonnull ChartType chartType,
		@JsonProperty(IMAGE_PROP_NAME) @Nullable String image,
		@JsonProperty(value = "id", required = true) @Nonnull String id,
		@JsonProperty(value = "owner", required = true) @Nonnull String owner,
		@JsonProperty(value = "updated", required = true) @Nonnull String updated,
		@JsonProperty(value = "data", required = true) @Nonnull ChartData data,
		@JsonProperty("dataVersion") @Nullable String dataVersion,
		@JsonProperty("baseDataVersion") @Nullable String baseDataVersion,
		@JsonProperty("originalId") @Nullable String originalId,
		@JsonProperty("ownerName") @Nullable String ownerName,
		@JsonProperty("displayModeEnable") @Nullable String displayModeEnable,
		@JsonProperty("active") @Nullable String active,
		@JsonProperty(INFO_PROP_NAME) @Nullable String info) {
		// The type is fixed to CHART. The required data, a ChartData, is passed to the base class
		// as the entity payload.
		super(
			id,
			EntityTypes.EntityType.CHART,
			owner,
			updated,
			data,
			dataVersion,
			baseDataVersion,
			originalId,
			ownerName,
			displayModeEnable,
			active
		);
		// Assigned after super because Java requires the base constructor to run first.
		this.name = name;
		this.chartType = chartType;
		// image and info are optional and may be null. Because of the class-level NON_NULL, they
		// are left out of the serialized output when null.
		this.image = image;
		this.info = info;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Chart)) {
			return false;
		}
		Chart that = (Chart) obj;
		// name and chartType are assumed non-null. image and info go through Objects.equals, so
		// two nulls match, while null and a value do not.
		return this.name.equals(that.name)
			&& this.chartType.equals(that.chartType)
			&& Objects.equals(this.image, that.image)
			&& Objects.equals(this.info, that.info)
			&& super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, including the nullable image and info, which
		// Objects.hash accepts.
		return Objects.hash(super.hashCode(), this.name, this.chartType, this.image, this.info);
	}

	/**
	 * Get the chart type
	 */
	@JsonGetter(CHART_TYPE_PROP_NAME)
	@Nonnull
	public ChartType getChartType() {
		return this.chartType;
	}

	/**
	 * Get the image
	 */
	@JsonGetter(IMAGE_PROP_NAME)
	@Nullable
	public String getImage() {
		return this.image;
	}

	/**
	 * Get the info
	 */
	@JsonGetter(INFO_PROP_NAME)
	@Nullable
	public String getInfo() {
		return this.info;
	}

	/**
	 * Get the chart name
	 */
	@JsonGetter(NAME_PROP_NAME)
	@Nonnull
	public String getName() {
		return this.name;
	}
}
