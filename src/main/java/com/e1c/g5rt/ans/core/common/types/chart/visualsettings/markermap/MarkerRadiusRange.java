/*
 * Holds optional minimum and maximum marker radii as a value object read and written by Jackson
 * under "min" and "max". Either bound may be null and is then left out of the written JSON.
 * Nothing ties min to max, so min 10 with max 5 is kept as given.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.markermap;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * The smallest and largest radius of the markers on a map; a missing bound is chosen by the chart.
 */
@DisableProguard
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MarkerRadiusRange {

    static final String MIN_PROP_NAME = "min";
    static final String MAX_PROP_NAME = "max";

    private final Integer min;
    private final Integer max;

    @JsonCreator
    public MarkerRadiusRange(@JsonProperty(MIN_PROP_NAME) @Nullable Integer min,
            @JsonProperty(MAX_PROP_NAME) @Nullable Integer max) {
        this.min = min;
        this.max = max;
    }

    @JsonGetter(MIN_PROP_NAME)
    @Nullable
    public Integer getMin() {
        return min;
    }

    @JsonGetter(MAX_PROP_NAME)
    @Nullable
    public Integer getMax() {
        return max;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarkerRadiusRange)) {
            return false;
        }
        MarkerRadiusRange that = (MarkerRadiusRange) o;
        // Objects.equals treats two null bounds as equal, so a range with no bounds equals any
        // other range with no bounds.
        return Objects.equals(min, that.min) && Objects.equals(max, that.max);
    }

    @Override
    public int hashCode() {
        return Objects.hash(min, max);
    }
}
