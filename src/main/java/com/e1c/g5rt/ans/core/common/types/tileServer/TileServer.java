/*
 * Wraps a tile server entity read from JSON. Jackson calls the annotated constructor with the
 * common entity fields plus a TileServerData payload, and the constructor passes them to Entity
 * with the type fixed to TILE_SERVER. Equality and hashing defer to Entity and add only a class
 * check.
 */
package com.e1c.g5rt.ans.core.common.types.tileServer;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.Entity;
import com.e1c.g5rt.ans.core.common.types.EntityTypes;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Десериализированная версия сущности типа {@link EntityTypes.EntityType#TILE_SERVER}.
 * Наследуется от {@link Entity}<{@link TileServerData}>.
 */
@DisableProguard
public class TileServer extends Entity<TileServerData> {

	@JsonCreator
	public TileServer(
			@JsonProperty(value = "id", required = true) @Nonnull String id,
			@JsonProperty(value = "owner", required = true) @Nonnull String owner,
			@JsonProperty(value = "updated", required = true) @Nonnull String updated,
			@JsonProperty(value = "data", required = true) @Nonnull TileServerData data,
			@JsonProperty("dataVersion") @Nullable String dataVersion,
			@JsonProperty("baseDataVersion") @Nullable String baseDataVersion,
			@JsonProperty("originalId") @Nullable String originalId,
			@JsonProperty("ownerName") @Nullable String ownerName,
			@JsonProperty("displayModeEnable") @Nullable String displayModeEnable,
			@JsonProperty("active") @Nullable String active) {
		// The entity type is never read from JSON; passing TILE_SERVER here ties every instance of
		// this class to that type.
		super(id, EntityTypes.EntityType.TILE_SERVER, owner, updated, data, dataVersion,
				baseDataVersion, originalId, ownerName, displayModeEnable, active);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Rejects any object that is not a TileServer before delegating, so an instance of another
		// Entity subclass is unequal to this one whatever Entity.equals would say.
		if (!(obj instanceof TileServer)) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		// No fields are added in this class, so reusing the inherited hash keeps hashCode
		// consistent with equals.
		return super.hashCode();
	}
}
