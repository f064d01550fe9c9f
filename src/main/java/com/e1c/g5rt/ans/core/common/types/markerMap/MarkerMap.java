/*
 * Maps a marker map entity to and from JSON. The creator requires name, id, owner, updated and a
 * MarkerMapData payload, and accepts the rest as optional. It passes everything except the name to
 * Entity with the MARKER_MAP type tag and keeps the name here. Equality and hashing combine the
 * name with Entity's own comparison.
 */
package com.e1c.g5rt.ans.core.common.types.markerMap;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.Entity;
import com.e1c.g5rt.ans.core.common.types.EntityTypes;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@DisableProguard
public class MarkerMap extends Entity<MarkerMapData> {

    static final String NAME_PROP_NAME = "name";

    @Nonnull
    private String name;


    @JsonCreator
    public MarkerMap(
            @JsonProperty(value = NAME_PROP_NAME, required = true) @Nonnull String name,
            @JsonProperty(value = "id", required = true) @Nonnull String id,
            @JsonProperty(value = "owner", required = true) @Nonnull String owner,
            @JsonProperty(value = "updated", required = true) @Nonnull String updated,
            @JsonProperty(value = "data", required = true) @Nonnull MarkerMapData data,
            @JsonProperty("dataVersion") @Nullable String dataVersion,
            @JsonProperty("baseDataVersion") @Nullable String baseDataVersion,
            @JsonProperty("originalId") @Nullable String originalId,
            @JsonProperty("ownerName") @Nullable String ownerName,
            @JsonProperty("displayModeEnable") @Nullable String displayModeEnable,
            @JsonProperty("active") @Nullable String active
    ) {
        // The type tag is fixed here, so incoming JSON cannot change it.
        super(id, EntityTypes.EntityType.MARKER_MAP, owner, updated, data, dataVersion, baseDataVersion, originalId,
                ownerName, displayModeEnable, active);

        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MarkerMap)) {
            return false;
        }
        MarkerMap that = (MarkerMap) obj;

        // The name is compared first. super.equals receives the original obj and applies Entity's
        // checks to it.
        return this.name.equals(that.name) && super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Uses the same two parts that equals checks.
        return Objects.hash(super.hashCode(), name);
    }

    @Nonnull
    @JsonGetter(NAME_PROP_NAME)
    public String getName() {
        return name;
    }

}
