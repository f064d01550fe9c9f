/*
 * Holds indicator chart settings: whether a sparkline is shown and which type it is. Jackson
 * creates it from "showSparkline" and "sparklineType" and writes it back with null fields left
 * out. The two values are independent, and nothing here requires a type when the sparkline is on.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.indicator;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class IndicatorVisualSettings {
    static final String SHOW_SPARKLINE_PROP_NAME = "showSparkline";
    static final String SPARKLINE_TYPE_PROP_NAME = "sparklineType";

    private final Boolean showSparkline;
    private final SparklineType sparklineType;

    @JsonCreator
    public IndicatorVisualSettings(@JsonProperty(SHOW_SPARKLINE_PROP_NAME) @Nullable Boolean showSparkline,
                                   @JsonProperty(SPARKLINE_TYPE_PROP_NAME) @Nullable SparklineType sparklineType) {
        this.showSparkline = showSparkline;
        this.sparklineType = sparklineType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // instanceof rejects null and any unrelated type before the cast.
        if (!(obj instanceof IndicatorVisualSettings)) {
            return false;
        }

        IndicatorVisualSettings that = (IndicatorVisualSettings) obj;
        // Objects.equals treats null as its own value, so a null showSparkline matches only
        // another null and not false.
        return Objects.equals(showSparkline, that.showSparkline)
                && Objects.equals(sparklineType, that.sparklineType);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal objects' hashes equal.
        return Objects.hash(showSparkline, sparklineType);
    }

    @JsonGetter(SHOW_SPARKLINE_PROP_NAME)
    @Nullable
    public Boolean getShowSparkline() {
        return showSparkline;
    }

    @JsonGetter(SPARKLINE_TYPE_PROP_NAME)
    @Nullable
    public SparklineType getSparklineType() {
        return sparklineType;
    }
}
