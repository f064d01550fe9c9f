/*
 * Lists the widget kinds; each constant's JsonProperty name is the string written to and read from
 * JSON.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.widget;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum DashboardWidgetType {

    @JsonProperty("text")
    TEXT,

    @JsonProperty("image")
    IMAGE,

    @JsonProperty("visualFilter")
    VISUAL_FILTER,

    @JsonProperty("chart")
    CHART;
}
