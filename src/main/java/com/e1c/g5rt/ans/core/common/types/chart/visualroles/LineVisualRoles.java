package com.e1c.g5rt.ans.core.common.types.chart.visualroles;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Визуальные роли полей данных типов "Линейная диаграма", "Просто линейная диаграмма", "Линейная диаграмма с отрицательными значениями".
 */
@DisableProguard
public enum LineVisualRoles {
    /**
     * LINES is "groups", MARKERS is "dots" and LINEAR_TREND is "lineartrend". The constant names
     * never appear in JSON.
     */
    @JsonProperty("axisx")
    X_AXIS,

    @JsonProperty("rightaxis")
    RIGHT_AXIS,

    @JsonProperty("leftaxis")
    LEFT_AXIS,

    @JsonProperty("groups")
    LINES,

    @JsonProperty("interpolation")
    INTERPOLATION,

    @JsonProperty("dots")
    MARKERS,

    @JsonProperty("lineartrend")
    LINEAR_TREND,

    @JsonProperty("color")
    COLOR
}
