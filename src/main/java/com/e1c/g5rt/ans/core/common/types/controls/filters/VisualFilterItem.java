/*
 * Models one selectable entry of a filter, a required value with an optional alias and type, read
 * from JSON through the constructor and written back through the @JsonGetter methods under the
 * same three keys. DropdownControl holds lists of these as its selected and available items, and
 * its equality relies on the equals defined here.
 */
package com.e1c.g5rt.ans.core.common.types.controls.filters;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@DisableProguard
public class VisualFilterItem {
    static final String VALUE_PROP_NAME = "value";
    static final String ALIAS_PROP_NAME = "alias";
    static final String TYPE_PROP_NAME = "type";

    private final String alias;
    private final String value;
    private final String type;

    /**
     * Jackson rejects input without "value"; alias and type may be absent and are stored as null.
     */
    @JsonCreator
    public VisualFilterItem(
            @JsonProperty(value = VALUE_PROP_NAME, required = true) @Nonnull String value,
            @JsonProperty(ALIAS_PROP_NAME) @Nullable String alias,
            @JsonProperty(TYPE_PROP_NAME) @Nullable String type
    ) {
        this.alias = alias;
        this.value = value;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VisualFilterItem)) {
            return false;
        }

        VisualFilterItem that = (VisualFilterItem) obj;
        // All three fields take part, so items with the same value but a different alias or type
        // are not equal.
        return Objects.equals(alias, that.alias) &&
                Objects.equals(value, that.value) &&
                Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(alias, value, type);
    }

    @JsonGetter(ALIAS_PROP_NAME)
    @Nullable
    public String getAlias() {
        return alias;
    }

    @JsonGetter(TYPE_PROP_NAME)
    @Nullable
    public String getType() {
        return type;
    }

    @JsonGetter(VALUE_PROP_NAME)
    @Nonnull
    public String getValue() {
        return value;
    }
}
