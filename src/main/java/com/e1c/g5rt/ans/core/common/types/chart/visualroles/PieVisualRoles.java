package com.e1c.g5rt.ans.core.common.types.chart.visualroles;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Визуальные роли полей данных типов "Круговая диаграмма" и "Побочное кольцо".
 */
@DisableProguard
public enum PieVisualRoles {
    /**
     * SLICES is the singular "slice" and PIES is "pie", while VALUES stays "values".
     */
    @JsonProperty("slice")
    SLICES,

    @JsonProperty("pie")
    PIES,

    @JsonProperty("values")
    VALUES,

    @JsonProperty("total")
    TOTAL,

    @JsonProperty("markers")
    MARKERS,

    @JsonProperty("color")
    COLOR
}
