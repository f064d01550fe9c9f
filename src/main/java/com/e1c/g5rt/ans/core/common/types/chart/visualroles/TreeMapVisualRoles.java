/*
 * Treemap chart roles rect, group, size, markers and color, each read and written in JSON under
 * its lowercase name.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualroles;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Визуальные роли полей данных типа "Карта с прямоугольниками".
 */
@DisableProguard
public enum TreeMapVisualRoles {
    @JsonProperty("rect")
    RECT,

    @JsonProperty("group")
    GROUP,

    @JsonProperty("size")
    SIZE,

    @JsonProperty("markers")
    MARKERS,

    @JsonProperty("color")
    COLOR
}
