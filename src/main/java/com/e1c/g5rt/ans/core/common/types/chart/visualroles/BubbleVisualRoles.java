/*
 * Visual roles for a bubble chart. The JSON names don't follow the constant names: X_AXIS is
 * "hgroups", Y_AXIS is "vgroups" and MARKERS is "label".
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualroles;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Визуальные роли полей данных типа "Пузырьковая диаграмма".
 */
@DisableProguard
public enum BubbleVisualRoles {
    @JsonProperty("hgroups")
    X_AXIS,

    @JsonProperty("vgroups")
    Y_AXIS,

    @JsonProperty("radius")
    RADIUS,

    @JsonProperty("label")
    MARKERS,

    @JsonProperty("color")
    COLOR
}
