/*
 * Wraps the optional visual settings of a chart widget. When the settings are null, Jackson omits
 * the property on output, and input without the property still yields a state.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.widget.chart;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.ChartVisualSettings;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChartWidgetState {

    static final String VISUAL_SETTINGS_PROP_NAME = "visualSettings";

    private final ChartVisualSettings visualSettings;

    @JsonCreator
    public ChartWidgetState(
        @JsonProperty(VISUAL_SETTINGS_PROP_NAME) @Nullable ChartVisualSettings visualSettings)
    {
        this.visualSettings = visualSettings;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        if (!(obj instanceof ChartWidgetState))
            return false;

        ChartWidgetState that = (ChartWidgetState) obj;
        // Objects.equals treats two null settings as equal, so two empty states compare equal.
        return Objects.equals(this.visualSettings, that.visualSettings);
    }

    @Override
    public int hashCode()
    {
        // Objects.hashCode yields 0 for null settings, which keeps two empty states hashing alike,
        // in line with equals.
        return Objects.hashCode(this.visualSettings);
    }

    @JsonGetter(VISUAL_SETTINGS_PROP_NAME)
    @Nullable
    public ChartVisualSettings getVisualSettings()
    {
        return this.visualSettings;
    }
}
