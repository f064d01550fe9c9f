/*
 * Visual roles for a funnel chart: stage, values, markers and color, each read and written under
 * its lowercase JSON name.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualroles;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Визуальные роли полей данных типа "Диаграмма воронка".
 */
@DisableProguard
public enum FunnelVisualRoles {
    @JsonProperty("stage")
    STAGE,

    @JsonProperty("values")
    VALUES,

    @JsonProperty("markers")
    MARKERS,

    @JsonProperty("color")
    COLOR
}
