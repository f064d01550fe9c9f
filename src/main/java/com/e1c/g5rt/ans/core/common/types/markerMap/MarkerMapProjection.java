/*
 * Lists the coordinate systems a marker map can use. EPSG4326 and EPSG3857 read and write with a
 * colon, as "EPSG:4326", and LINEAR as "linear".
 */
package com.e1c.g5rt.ans.core.common.types.markerMap;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum MarkerMapProjection {
    @JsonProperty("EPSG:4326")
    EPSG4326,

    @JsonProperty("EPSG:3857")
    EPSG3857,

    @JsonProperty("linear")
    LINEAR
}
