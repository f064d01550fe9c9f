/*
 * Binds the five legend placements to lowercase JSON strings for Jackson, so TOP is written and
 * read as "top" and OVER as "over".
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.legend;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Legend position.
 */
@DisableProguard
public enum LegendPosition {
    @JsonProperty("top")
    TOP,

    @JsonProperty("right")
    RIGHT,

    @JsonProperty("bottom")
    BOTTOM,

    @JsonProperty("left")
    LEFT,

    @JsonProperty("over")
    OVER
}
