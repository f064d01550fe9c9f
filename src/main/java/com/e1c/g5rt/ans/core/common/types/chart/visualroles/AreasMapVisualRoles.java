/*
 * Visual roles of data fields in an area map chart, each bound to a JSON name.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualroles;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Визуальные роли полей данных типа "Карта с областями".
 */
@DisableProguard
public enum AreasMapVisualRoles {
    @JsonProperty("area")
    AREA,

    /**
     * Read and written as "labels", not "markers".
     */
    @JsonProperty("labels")
    MARKERS,

    @JsonProperty("tooltip")
    TOOLTIP,

    @JsonProperty("color")
    COLOR
}
