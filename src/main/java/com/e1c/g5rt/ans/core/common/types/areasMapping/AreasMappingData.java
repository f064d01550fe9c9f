package com.e1c.g5rt.ans.core.common.types.areasMapping;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;
import java.util.Objects;

/**
 * The areas mapping data
 */
@DisableProguard
public class AreasMappingData {
	/**
	 * The map id property name
	 */
	final static String MAP_ID_PROP_NAME = "mapId";

	/**
	 * The field property name
	 */
	final static String FIELD_PROP_NAME = "field";

	/**
	 * The values property name
	 */
	final static String VALUES_PROP_NAME = "values";

	/**
	 * The map id
	 */
	private String mapId;

	/**
	 * The field
	 */
	private String field;

	/**
	 * The values
	 */
	private Map<String, String> values;

	/**
	 * The basic class constructor
	 *
	 * @param mapId  The map id
	 * @param field  The field
	 * @param values The values
	 */
	@JsonCreator
	public AreasMappingData(
		@JsonProperty(value = MAP_ID_PROP_NAME, required = true) @Nonnull String mapId,
		@JsonProperty(value = FIELD_PROP_NAME, required = true) @Nonnull String field,
		@JsonProperty(value = VALUES_PROP_NAME, required = true) @Nonnull Map<String, String> values) {
		// The values map is kept by reference, not copied, so later changes through the caller's
		// map show up here and change equals and hashCode results.
		this.mapId = mapId;
		this.field = field;
		this.values = values;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AreasMappingData)) {
			return false;
		}
		AreasMappingData that = (AreasMappingData) obj;
		// All three fields are assumed non-null. Map.equals ignores entry order, so maps with the
		// same pairs match.
		return this.mapId.equals(that.mapId)
			&& this.field.equals(that.field)
			&& this.values.equals(that.values);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares.
		return Objects.hash(this.mapId, this.field, this.values);
	}

	/**
	 * The field
	 */
	@JsonGetter(FIELD_PROP_NAME)
	@Nonnull
	public String getField() {
		return this.field;
	}

	/**
	 * The map id
	 */
	@JsonGetter(MAP_ID_PROP_NAME)
	@Nonnull
	public String getMapId() {
		return this.mapId;
	}

	/**
	 * The values
	 */
	@JsonGetter(VALUES_PROP_NAME)
	@Nonnull
	public Map<String, String> getValues() {
		return this.values;
	}
}
