/*
 * Adds a timeAxis flag to the shared axis settings and reads it from its own JSON key. The five
 * shared properties are passed on to the parent constructor. Equality runs the parent's class and
 * field checks first and then compares timeAxis. The hash combines the parent's hash with
 * timeAxis.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.axis;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class AxisXVisualSettings extends AxisVisualSettings {
    static final String TIME_AXIS_PROP_NAME = "timeAxis";

    private final Boolean timeAxis;

    @JsonCreator
    public AxisXVisualSettings(@JsonProperty(SHOW_TITLE_PROP_NAME) @Nullable Boolean showTitle,
                               @JsonProperty(AXIS_TITLE_PROP_NAME) @Nullable String axisTitle,
                               @JsonProperty(SHOW_AXIS_PROP_NAME) @Nullable Boolean showAxis,
                               @JsonProperty(RANGE_PROP_NAME) @Nullable RangeVisualSettings range,
                               @JsonProperty(LOGARITHMIC_PROP_NAME) @Nullable Boolean logarithmic,
                               @JsonProperty(TIME_AXIS_PROP_NAME) @Nullable Boolean timeAxis) {
        super(showTitle, axisTitle, showAxis, range, logarithmic);
        this.timeAxis = timeAxis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals(o) repeats the class check and compares the five inherited fields, so o is
        // already known to be an AxisXVisualSettings when it is cast below.
        if (!super.equals(o)) return false;

        AxisXVisualSettings that = (AxisXVisualSettings) o;

        return super.equals(that)
                && Objects.equals(timeAxis, that.timeAxis);
    }

    @Override
    public int hashCode() {
        // Including super.hashCode() keeps objects that differ only in inherited fields apart and
        // stays consistent with equals.
        return Objects.hash(super.hashCode(), timeAxis);
    }

    @JsonGetter(TIME_AXIS_PROP_NAME)
    @Nullable
    public Boolean getTimeAxis() {
        return timeAxis;
    }
}
