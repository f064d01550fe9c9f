/*
 * Wraps an undo entity read from JSON. Jackson calls the annotated constructor with the common
 * entity fields plus an UndoData payload, and the constructor hands them to Entity with the type
 * fixed to UNDO. Equality and hashing defer to Entity and add only a class check.
 */
package com.e1c.g5rt.ans.core.common.types.undo;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.Entity;
import com.e1c.g5rt.ans.core.common.types.EntityTypes;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Десериализированная версия сущности типа {@link EntityTypes.EntityType#UNDO}.
 * Наследуется от {@link Entity}<{@link UndoData}>.
 */
@DisableProguard
public class Undo extends Entity<UndoData> {

	@JsonCreator
	public Undo(
			@JsonProperty(value = "id", required = true) @Nonnull String id,
			@JsonProperty(value = "owner", required = true) @Nonnull String owner,
			@JsonProperty(value = "updated", required = true) @Nonnull String updated,
			@JsonProperty(value = "data", required = true) @Nonnull UndoData data,
			@JsonProperty("dataVersion") @Nullable String dataVersion,
			@JsonProperty("baseDataVersion") @Nullable String baseDataVersion,
			@JsonProperty("originalId") @Nullable String originalId,
			@JsonProperty("ownerName") @Nullable String ownerName,
			@JsonProperty("displayModeEnable") @Nullable String displayModeEnable,
			@JsonProperty("active") @Nullable String active) {
		// The type is not taken from the JSON; every Undo is created as an UNDO entity here.
		super(id, EntityTypes.EntityType.UNDO, owner, updated, data, dataVersion,
				baseDataVersion, originalId, ownerName, displayModeEnable, active);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Objects of other classes, including other Entity subclasses, are rejected before
		// Entity.equals runs.
		if (!(obj instanceof Undo)) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Equals adds no fields of its own, so the inherited hash stays consistent with it.
		return super.hashCode();
	}
}
