/*
 * Holds the optional left and right bounds of an axis range as a value object that Jackson reads
 * and writes under the same property names. Either bound may be null, and with NON_NULL inclusion
 * a null bound is left out of the written JSON, so {"left": 0} reads back as left 0 and right
 * null.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.axis;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * The visible range of an axis; a missing bound is chosen by the chart.
 */
@DisableProguard
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RangeVisualSettings {

    static final String LEFT_PROP_NAME = "left";
    static final String RIGHT_PROP_NAME = "right";

    private final Integer left;
    private final Integer right;

    @JsonCreator
    public RangeVisualSettings(@JsonProperty(LEFT_PROP_NAME) @Nullable Integer left,
            @JsonProperty(RIGHT_PROP_NAME) @Nullable Integer right) {
        this.left = left;
        this.right = right;
    }

    @JsonGetter(LEFT_PROP_NAME)
    @Nullable
    public Integer getLeft() {
        return left;
    }

    @JsonGetter(RIGHT_PROP_NAME)
    @Nullable
    public Integer getRight() {
        return right;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check also accepts subclasses and returns false for null.
        if (!(o instanceof RangeVisualSettings)) {
            return false;
        }
        RangeVisualSettings that = (RangeVisualSettings) o;
        return Objects.equals(left, that.left) && Objects.equals(right, that.right);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal ranges hash alike, and
        // null bounds are allowed.
        return Objects.hash(left, right);
    }
}
