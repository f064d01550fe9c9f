/*
 * Lists the map projections a tile server description accepts, mapping each to its JSON name.
 */
package com.e1c.g5rt.ans.core.common.types.tileServer;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum TileServerProjections {
    @JsonProperty("epsg3857")
    EPSG3857,
}
