/*
 * Models one named dashboard field as a Jackson-bound value: a required name, an optional synonym,
 * and a required map from string keys to DashboardFieldMapping entries. Jackson builds instances
 * through the annotated constructor and writes them back through the @JsonGetter methods. The
 * synonym is left out of the JSON when it is null, and equals and hashCode cover all three values.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.field;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;
import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DashboardField
{
    static final String NAME_PROP_NAME = "name";//$NON-NLS-1$
    static final String SYNONYM_PROP_NAME = "synonym";//$NON-NLS-1$
    static final String DATA_SOURCE_MAPPINGS_PROP_NAME = "dataSourceMappings";//$NON-NLS-1$

    private final String name;
    private final String synonym;
    private final Map<String, DashboardFieldMapping> dataSourceMappings;

    /**
     * Jackson rejects input that lacks "name" or "dataSourceMappings", since both are required.
     * The map is stored as passed, without a copy, so later changes to it alter this field's
     * equality and hash.
     */
    @JsonCreator
    public DashboardField(@JsonProperty(value = NAME_PROP_NAME, required = true) @Nonnull String name,
              @JsonProperty(value = SYNONYM_PROP_NAME) @Nullable String synonym,
              @JsonProperty(value = DATA_SOURCE_MAPPINGS_PROP_NAME, required = true) @Nonnull Map<String, DashboardFieldMapping> dataSourceMappings)
    {
        this.name = name;
        this.synonym = synonym;
        this.dataSourceMappings = dataSourceMappings;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof DashboardField))
            return false;

        DashboardField that = (DashboardField)obj;

        // Only synonym goes through Objects.equals; name and the mappings are compared directly,
        // relying on both being non-null as the creator requires. Map equality ignores entry
        // order, so {"a": m1, "b": m2} equals {"b": m2, "a": m1}.
        return name.equals(that.name) && Objects.equals(synonym, that.synonym) && dataSourceMappings.equals(that.dataSourceMappings);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(name, synonym, dataSourceMappings);
    }

    @JsonGetter(DATA_SOURCE_MAPPINGS_PROP_NAME)
    public @Nonnull Map<String, DashboardFieldMapping> getDataSourceMappings()
    {
        return dataSourceMappings;
    }

    @JsonGetter(NAME_PROP_NAME)
    public @Nonnull String getName()
    {
        return name;
    }

    @JsonGetter(SYNONYM_PROP_NAME)
    public @Nullable String getSynonym()
    {
        return synonym;
    }
}
