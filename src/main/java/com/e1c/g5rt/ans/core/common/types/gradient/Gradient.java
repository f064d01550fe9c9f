/*
 * Maps a gradient entity to and from JSON. The creator requires name, id, owner, updated and a
 * GradientData payload, and accepts the other fields as optional. It hands everything except the
 * name to Entity with the GRADIENT type tag and keeps the name here. Equality and hashing join the
 * name with Entity's comparison. A static check reports whether an id is one of the two built-in
 * system gradient ids.
 */
package com.e1c.g5rt.ans.core.common.types.gradient;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.Entity;
import com.e1c.g5rt.ans.core.common.types.EntityTypes;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.Set;

import java8.util.Sets;

@DisableProguard
public class Gradient extends Entity<GradientData> {

    private final static String SYSTEM_GRADIENT_1 = "system-gradient-1";
    private final static String SYSTEM_GRADIENT_2 = "system-gradient-2";
    /**
     * An immutable set from java8.util.Sets. These two ids are the only ones isSystemGradient
     * accepts.
     */
    private final static Set<String> systemGradients = Sets.of(SYSTEM_GRADIENT_1, SYSTEM_GRADIENT_2);

    static final String NAME_PROP_NAME = "name";


    /**
     * The match is an exact, case-sensitive string match. "system-gradient-2" gives true, while
     * "System-gradient-2" and "system-gradient-3" give false.
     */
    public static boolean isSystemGradient(String id) {
        return systemGradients.contains(id);
    }


    @Nonnull
    private String name;

    @JsonCreator
    public Gradient(
            @JsonProperty(value = NAME_PROP_NAME, required = true) @Nonnull String name,
            @JsonProperty(value = "id", required = true) @Nonnull String id,
            @JsonProperty(value = "owner", required = true) @Nonnull String owner,
            @JsonProperty(value = "updated", required = true) @Nonnull String updated,
            @JsonProperty(value = "data", required = true) @Nonnull GradientData data,
            @JsonProperty("dataVersion") @Nullable String dataVersion,
            @JsonProperty("baseDataVersion") @Nullable String baseDataVersion,
            @JsonProperty("originalId") @Nullable String originalId,
            @JsonProperty("ownerName") @Nullable String ownerName,
            @JsonProperty("displayModeEnable") @Nullable String displayModeEnable,
            @JsonProperty("active") @Nullable String active
    ) {
        // The type tag is fixed to GRADIENT rather than read from JSON. The nullable fields pass
        // through as given.
        super(id, EntityTypes.EntityType.GRADIENT, owner, updated, data, dataVersion, baseDataVersion, originalId,
                ownerName, displayModeEnable, active);
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Gradient)) {
            return false;
        }

        Gradient that = (Gradient) obj;
        // The name check runs first, and super.equals then compares the Entity fields of the same
        // obj.
        return this.name.equals(that.name) && super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Built from the same parts that equals uses, which keeps hashCode consistent with equals.
        return Objects.hash(super.hashCode(), name);
    }

    @Nonnull
    @JsonGetter(NAME_PROP_NAME)
    public String getName() {
        return name;
    }

}
