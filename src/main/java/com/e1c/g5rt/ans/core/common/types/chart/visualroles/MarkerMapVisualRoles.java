/*
 * Visual roles of data fields in a marker map, serialized as latitude, longitude, radius, tooltip
 * and color.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualroles;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum MarkerMapVisualRoles {
    @JsonProperty("latitude")
    LATITUDE,

    @JsonProperty("longitude")
    LONGITUDE,

    @JsonProperty("radius")
    RADIUS,

    @JsonProperty("tooltip")
    TOOLTIP,

    @JsonProperty("color")
    COLOR
}
