/*
 * Entity of the kind with type id "areasMap", carrying an AreasMapData payload. Its creator fixes
 * the type to AREAS_MAP instead of taking it as a parameter, and unlike the base class it marks
 * data as required.
 */
package com.e1c.g5rt.ans.core.common.types.areasMap;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.Entity;
import com.e1c.g5rt.ans.core.common.types.EntityTypes;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Векторная карта
 */
@DisableProguard
public class AreasMap extends Entity<AreasMapData>
{
	/**
	 * Jackson reaches this creator after the base subtype list maps "areasMap" to this class. The
	 * type passed upward is always AREAS_MAP.
	 */
	@JsonCreator
	public AreasMap(
		@JsonProperty(value = Entity.ID_PROP_NAME, required = true) @Nonnull String id,
		@JsonProperty(value = Entity.OWNER_PROP_NAME, required = true) @Nonnull String owner,
		@JsonProperty(value = Entity.UPDATED_PROP_NAME, required = true) @Nonnull String updated,
		@JsonProperty(value = Entity.DATA_PROP_NAME, required = true) @Nonnull AreasMapData data,
		@JsonProperty(Entity.DATA_VERSION_PROP_NAME) @Nullable String dataVersion,
		@JsonProperty(Entity.BASE_DATA_VERSION_PROP_NAME) @Nullable String baseDataVersion,
		@JsonProperty(Entity.ORIGINAL_ID_PROP_NAME) @Nullable String originalId,
		@JsonProperty(Entity.OWNER_NAME_PROP_NAME) @Nullable String ownerName,
		@JsonProperty(Entity.DISPLAY_MODE_ENABLE_PROP_NAME) @Nullable String displayModeEnable,
		@JsonProperty(Entity.ACTIVE_PROP_NAME) @Nullable String active
	)
	{
		super(id, EntityTypes.EntityType.AREAS_MAP, owner, updated, data, dataVersion, baseDataVersion, originalId, ownerName, displayModeEnable, active);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}

		if (!(obj instanceof AreasMap))
		{
			return false;
		}

		// Requires an AreasMap on the other side, then defers to the base comparison of all eleven
		// fields.
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		// Same hash as the base, consistent with equals delegating there.
		return super.hashCode();
	}
}
