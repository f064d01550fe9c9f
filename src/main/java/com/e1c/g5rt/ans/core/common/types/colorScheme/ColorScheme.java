/*
 * Reads and writes a named color scheme as JSON through Jackson. The creator constructor takes the
 * entity properties by their JSON names and passes all but the name to the Entity base, with the
 * entity type fixed to COLOR_SCHEME; it keeps the name itself. The name is written back under the
 * same "name" key by getName. Null properties are left out of the output and unknown input keys
 * are ignored. Equality and hashing combine the name with the base class's own comparison.
 */
package com.e1c.g5rt.ans.core.common.types.colorScheme;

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

@DisableProguard
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ColorScheme extends Entity<ColorSchemeData> {
    /**
     * The constructor parameter and the getter both use this constant, so the key that is read and
     * the key that is written cannot drift apart.
     */
    static final String NAME_PROP_NAME = "name";
    private String name;

    /**
     * isUserColorScheme treats this id as the one scheme that is not user-defined.
     */
    private static final String DEFAULT_COLOR_SCHEME_ID = "19b9f245-23f7-42dd-bb9a-5263b1b2f2d4";

    /**
     * Returns true for any non-null id other than the default one. A null id gives false, and so
     * does the default id.
     */
    public static boolean isUserColorScheme(String id) {
        return id != null && !DEFAULT_COLOR_SCHEME_ID.equals(id);
    }

    @JsonCreator
    public ColorScheme(@JsonProperty(value = NAME_PROP_NAME, required = true) @Nonnull String name,
            @JsonProperty(value = "id", required = true) @Nonnull String id,
            @JsonProperty(value = "owner", required = true) @Nonnull String owner,
            @JsonProperty(value = "updated", required = true) @Nonnull String updated,
            @JsonProperty(value = "data", required = true) @Nonnull ColorSchemeData data,
            @JsonProperty("dataVersion") @Nullable String dataVersion,
            @JsonProperty("baseDataVersion") @Nullable String baseDataVersion,
            @JsonProperty("originalId") @Nullable String originalId,
            @JsonProperty("ownerName") @Nullable String ownerName,
            @JsonProperty("displayModeEnable") @Nullable String displayModeEnable,
            @JsonProperty("active") @Nullable String active) {
        // The entity type is fixed here, so the input carries no type for this class. Because the
        // first five properties are marked required, Jackson rejects input that lacks any of them.
        super(id, EntityTypes.EntityType.COLOR_SCHEME, owner, updated, data, dataVersion, baseDataVersion, originalId,
                ownerName, displayModeEnable, active);
        this.name = name;
    }

    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ColorScheme)) {
            return false;
        }
        final ColorScheme that = (ColorScheme) obj;
        // The names are compared first and then Entity.equals decides the rest. Two schemes are
        // equal only if both the name and the base fields match. The name must be non-null here,
        // as the constructor's contract requires.
        return this.name.equals(that.name) && super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with the name so that schemes equal under equals also hash alike.
        return Objects.hash(super.hashCode(), name);
    }

    @JsonGetter(NAME_PROP_NAME)
    @Nonnull
    public String getName() {
        return name;
    }
}
