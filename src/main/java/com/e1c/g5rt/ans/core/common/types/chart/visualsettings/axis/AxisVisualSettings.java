/*
 * Holds one chart axis's display options and never changes them after construction. Jackson builds
 * it through the annotated constructor and writes it back through the @JsonGetter methods, and
 * both use the same key constants, so reading and writing share one set of JSON names. Any field
 * is null when its key was absent, and NON_NULL leaves such fields out of the output. Equality and
 * hashing cover all five fields, and the protected equals overload lets subclasses reuse the field
 * comparison.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.axis;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class AxisVisualSettings {
    /**
     * These constants are protected so that subclass creators accept the same JSON keys.
     */
    protected static final String SHOW_TITLE_PROP_NAME = "showTitle";
    protected static final String AXIS_TITLE_PROP_NAME = "axisTitle";
    protected static final String SHOW_AXIS_PROP_NAME = "showAxis";
    protected static final String RANGE_PROP_NAME = "range";
    protected static final String LOGARITHMIC_PROP_NAME = "logarithmic";

    private final Boolean showTitle;
    private final String axisTitle;
    private final Boolean showAxis;
    private final RangeVisualSettings range;
    private final Boolean logarithmic;

    @JsonCreator
    public AxisVisualSettings(@JsonProperty(SHOW_TITLE_PROP_NAME) @Nullable Boolean showTitle,
                              @JsonProperty(AXIS_TITLE_PROP_NAME) @Nullable String axisTitle,
                              @JsonProperty(SHOW_AXIS_PROP_NAME) @Nullable Boolean showAxis,
                              @JsonProperty(RANGE_PROP_NAME) @Nullable RangeVisualSettings range,
                              @JsonProperty(LOGARITHMIC_PROP_NAME) @Nullable Boolean logarithmic) {
        this.showTitle = showTitle;
        this.axisTitle = axisTitle;
        this.showAxis = showAxis;
        this.range = range;
        this.logarithmic = logarithmic;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a base instance never equals a subclass
        // instance such as AxisXVisualSettings, and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        AxisVisualSettings that = (AxisVisualSettings) o;

        return equals(that);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects give equal hashes.
        return Objects.hash(showTitle, axisTitle, showAxis, range, logarithmic);
    }

    /**
     * Compares field by field with Objects.equals, so two nulls match and a null never matches a
     * value. It expects the caller to have already checked the class and excluded null.
     */
    protected boolean equals(AxisVisualSettings that) {
        return Objects.equals(showTitle, that.showTitle)
                && Objects.equals(axisTitle, that.axisTitle)
                && Objects.equals(showAxis, that.showAxis)
                && Objects.equals(range, that.range)
                && Objects.equals(logarithmic, that.logarithmic);
    }

    @JsonGetter(SHOW_TITLE_PROP_NAME)
    @Nullable
    public Boolean getShowTitle() {
        return showTitle;
    }

    @JsonGetter(AXIS_TITLE_PROP_NAME)
    @Nullable
    public String getAxisTitle() {
        return axisTitle;
    }

    @JsonGetter(SHOW_AXIS_PROP_NAME)
    @Nullable
    public Boolean getShowAxis() {
        return showAxis;
    }

    @JsonGetter(RANGE_PROP_NAME)
    @Nullable
    public RangeVisualSettings getRange() {
        return range;
    }

    @JsonGetter(LOGARITHMIC_PROP_NAME)
    @Nullable
    public Boolean getLogarithmic() {
        return logarithmic;
    }
}
