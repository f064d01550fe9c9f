/*
 * Holds a marker map's bounding box as four doubles, left, bottom, right and top, all required in
 * JSON. Equality is approximate: each pair of matching sides must differ by less than 0.01.
 * Hashing first rounds each side half-up to two decimals with round2, then hashes the four rounded
 * values.
 */
package com.e1c.g5rt.ans.core.common.types.markerMap;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

@DisableProguard
public class MarkerMapExtent {

    static final String LEFT_PROP_NAME = "left";

    static final String BOTTOM_PROP_NAME = "bottom";

    static final String RIGHT_PROP_NAME = "right";

    static final String TOP_PROP_NAME = "top";

    @Nonnull
    private double left;

    @Nonnull
    private double bottom;

    @Nonnull
    private double right;

    @Nonnull
    private double top;

    @JsonCreator
    public MarkerMapExtent(
            @JsonProperty(value = LEFT_PROP_NAME, required = true) @Nonnull double left,
            @JsonProperty(value = BOTTOM_PROP_NAME, required = true) @Nonnull double bottom,
            @JsonProperty(value = RIGHT_PROP_NAME, required = true) @Nonnull double right,
            @JsonProperty(value = TOP_PROP_NAME, required = true) @Nonnull double top
    ) {
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MarkerMapExtent)) {
            return false;
        }

        MarkerMapExtent that = (MarkerMapExtent) obj;
        // Each side is checked separately and must pass. For example, left 10.0 against 10.005
        // passes, but 10.0 against 10.02 fails, so the extents are unequal.
        return this.isDoubleEquals(this.left, that.left)
                && this.isDoubleEquals(this.bottom, that.bottom)
                && this.isDoubleEquals(this.right, that.right)
                && this.isDoubleEquals(this.top, that.top);
    }

    @Override
    public int hashCode() {
        // round2 turns 1.2349 into 1.23 and 1.235 into 1.24 before hashing.
        return Objects.hash(round2(left), round2(bottom), round2(right), round2(top));
    }

    @Nonnull
    @JsonGetter(BOTTOM_PROP_NAME)
    public double getBottom() {
        return bottom;
    }

    @Nonnull
    @JsonGetter(LEFT_PROP_NAME)
    public double getLeft() {
        return left;
    }

    @Nonnull
    @JsonGetter(RIGHT_PROP_NAME)
    public double getRight() {
        return right;
    }

    @Nonnull
    @JsonGetter(TOP_PROP_NAME)
    public double getTop() {
        return top;
    }

    private boolean isDoubleEquals(double num1, double num2) {
        // The bound is strict: the absolute difference must be smaller than 0.01.
        return Math.abs(num1 - num2) < 0.01;
    }

    double round2(double num) {
        // BigDecimal.valueOf starts from the decimal text that Double.toString gives. As a result,
        // 2.675 rounds half-up to 2.68, not the 2.67 that rounding the binary value would give.
        return BigDecimal.valueOf(num).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

}
