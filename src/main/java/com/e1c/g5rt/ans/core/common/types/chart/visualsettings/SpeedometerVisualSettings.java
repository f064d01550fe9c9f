/*
 * Carries one optional flag for a speedometer chart, whether to show range labels, as an immutable
 * value bound to JSON. It uses the same key name as the matching flag in the progress settings.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class SpeedometerVisualSettings {

    static final String SHOW_RANGE_LABELS_PROP_NAME = "showRangeLabels";

    /**
     * Null means the flag is unset and is omitted from output, which differs from an explicit
     * false.
     */
    private final Boolean showRangeLabels;

    @JsonCreator
    public SpeedometerVisualSettings(
            @JsonProperty(SHOW_RANGE_LABELS_PROP_NAME) @Nullable Boolean showRangeLabels) {
        super();
        this.showRangeLabels = showRangeLabels;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SpeedometerVisualSettings)) {
            return false;
        }
        SpeedometerVisualSettings that = (SpeedometerVisualSettings) obj;
        return Objects.equals(showRangeLabels, that.showRangeLabels);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null, 1231 for true and 1237 for false, so the three states
        // hash apart.
        return Objects.hashCode(showRangeLabels);
    }

    @JsonGetter(SHOW_RANGE_LABELS_PROP_NAME)
    public @Nullable Boolean getShowRangeLabels() {
        return showRangeLabels;
    }
}
