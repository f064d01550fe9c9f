/*
 * Funnel orientation values, which Jackson maps to and from "horizontal" and "vertical".
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.funnel;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum FunnelOrientation {
    @JsonProperty("horizontal")
    HORIZONTAL,
    @JsonProperty("vertical")
    VERTICAL
}
