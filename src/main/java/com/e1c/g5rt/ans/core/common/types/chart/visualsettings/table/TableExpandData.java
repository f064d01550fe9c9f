/*
 * Describes table expand state as read from and written to JSON: a Boolean flag, two
 * String-to-Boolean maps and a map of untyped nested maps. Only values is required; expanded,
 * valuesObject and hierarchy may be absent, in which case they stay null and are omitted on
 * output. The maps are stored as passed in, so equals and hashCode reflect their contents at the
 * moment of the call.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.table;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;
import java.util.Objects;

/**
 * Table expand data
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class TableExpandData {

    static final String EXPANDED_PROP_NAME = "expanded";
    static final String VALUES_PROP_NAME = "values";
    static final String VALUES_OBJECT_PROP_NAME = "valuesObject";
    static final String HIERARCHY_PROP_NAME = "hierarchy";

    private final Boolean expanded;
    /**
     * This map is required, and equals calls values.equals directly instead of Objects.equals, so
     * it relies on this field being non-null.
     */
    private final Map<String, Boolean> values;
    /**
     * Each key maps to an untyped nested map, so the inner values are whatever types Jackson picks
     * for untyped JSON scalars, arrays and objects.
     */
    private final Map<String, Map<String, Object>> valuesObject;
    private final Map<String, Boolean> hierarchy;

    /**
     * required = true makes Jackson reject input that has no values key, while the other three
     * keys default to null; the maps are kept by reference, not copied.
     */
    @JsonCreator
    public TableExpandData(
        @JsonProperty(EXPANDED_PROP_NAME) @Nullable Boolean expanded,
        @JsonProperty(value = VALUES_PROP_NAME, required = true) @Nonnull Map<String, Boolean> values,
        @JsonProperty(VALUES_OBJECT_PROP_NAME) @Nullable Map<String, Map<String, Object>> valuesObject,
        @JsonProperty(HIERARCHY_PROP_NAME) @Nullable Map<String, Boolean> hierarchy) {
        this.expanded = expanded;
        this.values = values;
        this.valuesObject = valuesObject;
        this.hierarchy = hierarchy;
    }

    /**
     * Compare object for equality.
     *
     * @param obj object what must be compare.
     * @return true if object equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TableExpandData)) {
            return false;
        }

        TableExpandData that = (TableExpandData) obj;
        // Map.equals compares entries regardless of map implementation or order, so {a:true,
        // b:false} equals {b:false, a:true}.
        return Objects.equals(expanded, that.expanded)
            && values.equals(that.values)
            && Objects.equals(valuesObject, that.valuesObject)
            && Objects.equals(hierarchy, that.hierarchy);
    }

    /**
     * Calculate hash code.
     *
     * @return hash code value.
     */
    @Override
    public int hashCode() {
        // Uses the same four fields as equals; Map.hashCode sums the entry hashes, so key order
        // does not change the result.
        return Objects.hash(expanded, values, valuesObject, hierarchy);
    }

    /**
     * Get Expanded
     *
     * @return is expanded
     */
    @JsonGetter(EXPANDED_PROP_NAME)
    public @Nullable Boolean getExpanded() {
        return expanded;
    }

    /**
     * Get Hierarchy
     *
     * @return hierarchy expand states
     */
    @JsonGetter(HIERARCHY_PROP_NAME)
    public @Nullable Map<String, Boolean> getHierarchy() {
        return hierarchy;
    }

    /**
     * Get Values
     *
     * @return values expand states
     */
    @JsonGetter(VALUES_PROP_NAME)
    public @Nonnull Map<String, Boolean> getValues() {
        return values;
    }

    /**
     * Get ValuesObject
     *
     * @return values objects
     */
    @JsonGetter(VALUES_OBJECT_PROP_NAME)
    public @Nullable Map<String, Map<String, Object>> getValuesObject() {
        return valuesObject;
    }

}
