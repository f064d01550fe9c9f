/*
 * Radar chart roles reuse the JSON names LineVisualRoles gives X_AXIS, LEFT_AXIS and LINES:
 * "axisx", "leftaxis" and "groups".
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualroles;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Визуальные роли полей данных типа "Диаграмма-радар".
 */
@DisableProguard
public enum RadarVisualRoles {
    @JsonProperty("axisx")
    CIRCLE_AXIS,

    @JsonProperty("leftaxis")
    VALUES,

    @JsonProperty("groups")
    LINES,

    @JsonProperty("color")
    COLOR
}
