/*
 * Holds one dashboard as an immutable value that Jackson builds from JSON and writes back to JSON.
 * The constructor hands the shared entity properties and the DashboardData payload to Entity, with
 * the entity type fixed to DASHBOARD instead of read from the input. It keeps name, image and info
 * in this class. Equality and hashing combine these three fields with the Entity comparison and
 * hash.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.types.Entity;
import com.e1c.g5rt.ans.core.common.types.EntityTypes;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * JSON keys this class does not know are skipped instead of failing deserialization, and a null
 * image or info is left out of the output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Dashboard extends Entity<DashboardData> {

    /**
     * Each key is shared by a constructor parameter and the getter that writes the same value
     * back, so changing one changes both the read and the write format.
     */
    static final String NAME_PROP_NAME = "name";
    static final String IMAGE_PROP_NAME = "image";
    static final String INFO_PROP_NAME = "info";

    private final String name;

    private final String image;

    private final String info;

    @JsonCreator
    public Dashboard(@JsonProperty(value = NAME_PROP_NAME, required = true) @Nonnull String name,
                   @JsonProperty(IMAGE_PROP_NAME) @Nullable String image,
                   @JsonProperty(value = "id", required = true) @Nonnull String id,
                   @JsonProperty(value = "owner", required = true) @Nonnull String owner,
                   @JsonProperty(value = "updated", required = true) @Nonnull String updated,
                   @JsonProperty(value = "data", required = true) @Nonnull DashboardData data,
                   @JsonProperty("dataVersion") @Nullable String dataVersion,
                   @JsonProperty("baseDataVersion") @Nullable String baseDataVersion,
                   @JsonProperty("originalId") @Nullable String originalId,
                   @JsonProperty("ownerName") @Nullable String ownerName,
                   @JsonProperty("displayModeEnable") @Nullable String displayModeEnable,
                   @JsonProperty("active") @Nullable String active,
                   @JsonProperty(INFO_PROP_NAME) @Nullable String info) {
        // The type argument is a constant, so the result is a dashboard whatever the JSON
        // contains. If name, id, owner, updated or data is missing, Jackson rejects the input
        // before this constructor runs.
        super(id, EntityTypes.EntityType.DASHBOARD, owner, updated, data, dataVersion, baseDataVersion, originalId,
                ownerName, displayModeEnable, active);
        this.name = name;
        this.image = image;
        this.info = info;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Dashboard)) {
            return false;
        }

        Dashboard that = (Dashboard) obj;

        // name is required and compared directly. image and info may be null, so Objects.equals is
        // used and two nulls count as equal. super.equals is checked after the local fields, and
        // the result is false as soon as one comparison fails.
        return name.equals(that.name)
                && Objects.equals(image, that.image)
                && Objects.equals(info, that.info)
                && super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes the same values that equals compares, including the Entity hash, so equal
        // dashboards give equal hash codes.
        return Objects.hash(super.hashCode(), name, image, info);
    }

    @JsonGetter(IMAGE_PROP_NAME)
    public @Nullable String getImage() {
        return image;
    }

    @JsonGetter(INFO_PROP_NAME)
    public @Nullable String getInfo() {
        return info;
    }

    @JsonGetter(NAME_PROP_NAME)
    public @Nonnull String getName() {
        return name;
    }

}
