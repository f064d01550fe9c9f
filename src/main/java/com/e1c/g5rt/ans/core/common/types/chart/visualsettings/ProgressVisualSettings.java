/*
 * Carries two optional display flags for a progress chart as an immutable value bound to JSON:
 * whether to show range labels and whether to show the value label.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProgressVisualSettings {

    static final String SHOW_RANGE_LABELS_PROP_NAME = "showRangeLabels";
    static final String SHOW_VALUE_LABEL_PROP_NAME = "showValueLabel";

    /**
     * A boxed Boolean keeps three states. Null means unset and is omitted from the JSON, while
     * false is written out, and equals treats null and false as different.
     */
    private final Boolean showRangeLabels;
    private final Boolean showValueLabel;

    @JsonCreator
    public ProgressVisualSettings(
            @JsonProperty(SHOW_RANGE_LABELS_PROP_NAME) @Nullable Boolean showRangeLabels,
            @JsonProperty(SHOW_VALUE_LABEL_PROP_NAME) @Nullable Boolean showValueLabel) {
        super();
        this.showRangeLabels = showRangeLabels;
        this.showValueLabel = showValueLabel;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProgressVisualSettings)) {
            return false;
        }
        ProgressVisualSettings that = (ProgressVisualSettings) obj;
        return Objects.equals(showRangeLabels, that.showRangeLabels)
                && Objects.equals(showValueLabel, that.showValueLabel);
    }

    @Override
    public int hashCode() {
        // For showRangeLabels true and showValueLabel null the hash is 31 * (31 * 1 + 1231) + 0 =
        // 39122, where 1231 is the hash of Boolean.TRUE.
        return Objects.hash(showRangeLabels, showValueLabel);
    }

    @JsonGetter(SHOW_RANGE_LABELS_PROP_NAME)
    public @Nullable Boolean getShowRangeLabels() {
        return showRangeLabels;
    }

    @JsonGetter(SHOW_VALUE_LABEL_PROP_NAME)
    public @Nullable Boolean getShowValueLabel() {
        return showValueLabel;
    }
}
