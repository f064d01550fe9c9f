/*
 * Holds funnel chart settings: a list of percentage types and a nested layout. Jackson reads them
 * through the constructor and writes them back with null fields left out. Equality and hashing
 * turn the list into a set through getSet, so order and repeats do not matter and a missing list
 * counts as empty. The layout is compared with its own equals.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.funnel;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class FunnelVisualSettings {
    static final String PERCENTAGE_TYPE_PROP_NAME = "percentageType";
    static final String LAYOUT_PROP_NAME = "layout";

    private final List<FunnelPercentageType> percentageType;
    private final FunnelLayoutSettings layout;

    @JsonCreator
    public FunnelVisualSettings(@JsonProperty(PERCENTAGE_TYPE_PROP_NAME) @Nullable List<FunnelPercentageType> percentageType,
                                @JsonProperty(LAYOUT_PROP_NAME) @Nullable FunnelLayoutSettings layout) {
        this.percentageType = percentageType;
        this.layout = layout;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof FunnelVisualSettings)) {
            return false;
        }

        FunnelVisualSettings that = (FunnelVisualSettings) obj;
        // Example: [RELATIVE, ABSOLUTE] equals [ABSOLUTE, RELATIVE, RELATIVE], and null equals [],
        // because both sides become the same HashSet.
        return getSet(this.percentageType).equals(getSet(that.percentageType)) && Objects.equals(this.layout, that.layout);
    }

    @Override
    public int hashCode() {
        // Hashing the set rather than the list keeps hashCode consistent with the set-based
        // equals.
        return Objects.hash(getSet(percentageType), layout);
    }

    @JsonGetter(LAYOUT_PROP_NAME)
    @Nullable
    public FunnelLayoutSettings getLayout() {
        return layout;
    }

    @JsonGetter(PERCENTAGE_TYPE_PROP_NAME)
    @Nullable
    public List<FunnelPercentageType> getPercentageType() {
        return percentageType;
    }

    /**
     * Turns null into an empty set so callers need no null check, and builds a new set on every
     * call.
     */
    private static <T> Set<T> getSet(@Nullable List<T> list) {
        return list == null ? new HashSet<>() : new HashSet<>(list);
    }
}
