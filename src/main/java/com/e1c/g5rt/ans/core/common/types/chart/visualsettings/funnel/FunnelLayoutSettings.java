/*
 * Holds a fixed pair of funnel orientation and alignment. Jackson creates it from the
 * "orientation" and "alignment" keys and writes it back with null values left out. Equality and
 * hashing compare both enum values, and two nulls count as equal.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.funnel;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class FunnelLayoutSettings {
    static final String ORIENTATION_PROP_NAME = "orientation";
    static final String ALIGNMENT_PROP_NAME = "alignment";
    private final FunnelOrientation orientation;
    private final FunnelAlignment alignment;

    /**
     * Either argument is null when its key is missing from the JSON, and no default is filled in.
     */
    @JsonCreator
    public FunnelLayoutSettings(@JsonProperty(ORIENTATION_PROP_NAME) @Nullable FunnelOrientation orientation,
                                @JsonProperty(ALIGNMENT_PROP_NAME) @Nullable FunnelAlignment alignment) {
        this.orientation = orientation;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // instanceof is also false for null, and it lets a subclass instance compare equal on
        // these two fields.
        if (!(obj instanceof FunnelLayoutSettings)) {
            return false;
        }

        FunnelLayoutSettings that = (FunnelLayoutSettings) obj;
        return Objects.equals(orientation, that.orientation)
                && Objects.equals(alignment, that.alignment);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so the two methods stay consistent.
        return Objects.hash(orientation, alignment);
    }

    @JsonGetter(ALIGNMENT_PROP_NAME)
    @Nullable
    public FunnelAlignment getAlignment() {
        return alignment;
    }

    @JsonGetter(ORIENTATION_PROP_NAME)
    @Nullable
    public FunnelOrientation getOrientation() {
        return orientation;
    }
}
