package com.e1c.g5rt.ans.core.common.types.areasMapping;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.Entity;
import com.e1c.g5rt.ans.core.common.types.EntityTypes;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * The Areas mapping entity class
 */
@DisableProguard
public class AreasMapping extends Entity<AreasMappingData> {
	/**
	 * The name property name in the areas mapping payload
	 */
	final static String NAME_PROP_NAME = "name";

	/**
	 * The areas mapping name
	 */
	private String name;

	/**
	 * The basic class constructor
	 *
	 * @param name              Areas mapping name
	 * @param id                The entity unique id
	 * @param owner             The entity owner
	 * @param updated           The entity update time stamp
	 * @param data              Areas mapping data
	 * @param dataVersion       The entity data version
	 * @param baseDataVersion   The entity basic data version
	 * @param originalId        The entity original id
	 * @param ownerName         The entity owner name
	 * @param displayModeEnable The entity display mode enables
	 * @param active            Active
	 */
	@JsonCreator
	public AreasMapping(
		@JsonProperty(value = NAME_PROP_NAME, required = true) @Nonnull String name,
		@JsonProperty(value = "id", required = true) @Nonnull String id,
		@JsonProperty(value = "owner", required = true) @Nonnull String owner,
		@JsonProperty(value = "updated", required = true) @Nonnull String updated,
		@JsonProperty(value = "data", required = true) @Nonnull AreasMappingData data,
		@JsonProperty("dataVersion") @Nullable String dataVersion,
		@JsonProperty("baseDataVersion") @Nullable String baseDataVersion,
		@JsonProperty("originalId") @Nullable String originalId,
		@JsonProperty("ownerName") @Nullable String ownerName,
		@JsonProperty("displayModeEnable") @Nullable String displayModeEnable,
		@JsonProperty("active") @Nullable String active) {
		// The entity type is always AREAS_MAPPING here and is never taken from the payload.
		super(
			id,
			EntityTypes.EntityType.AREAS_MAPPING,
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
		// Java requires the super call to come first, so name is set only after the base fields
		// are set.
		this.name = name;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AreasMapping)) {
			return false;
		}
		AreasMapping that = (AreasMapping) obj;
		// Assumes name is non-null, since it is compared with String.equals and this constructor
		// does not check it. The base fields are compared too, because super.equals receives the
		// same obj.
		return this.name.equals(that.name) && super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Combines the base hash with name, matching the fields equals compares, so equal mappings
		// hash alike.
		return Objects.hash(super.hashCode(), name);
	}

	/**
	 * The areas mapping name
	 */
	@JsonGetter(NAME_PROP_NAME)
	@Nonnull
	public String getName() {
		return this.name;
	}
}
