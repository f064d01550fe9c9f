package com.e1c.g5rt.ans.core.common.types.chart.visualroles;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Визуальные роли полей данных типов "Столбиковая диаграмма", "Столбиковая диаграмма с накоплением", "Столбиковая диаграмма
 * с отрицательными значениями".
 */
@DisableProguard
public enum BarVisualRoles {
    /**
     * GROUPS is "grouping", LEFT_LINES is "lines" and RIGHT_LINES is "linesSecondary" in JSON.
     */
    @JsonProperty("axisx")
    X_AXIS,

    @JsonProperty("grouping")
    GROUPS,

    @JsonProperty("axisy")
    Y_AXIS,

    @JsonProperty("lines")
    LEFT_LINES,

    @JsonProperty("linesSecondary")
    RIGHT_LINES,

    @JsonProperty("markers")
    MARKERS,

    @JsonProperty("linesMarkers")
    LINES_MARKERS,

    @JsonProperty("color")
    COLOR
}
