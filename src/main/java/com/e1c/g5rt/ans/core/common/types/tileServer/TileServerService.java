/*
 * Lists tile providers a description can name, each read and written by its lowercase JSON name.
 */
package com.e1c.g5rt.ans.core.common.types.tileServer;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum TileServerService {
	@JsonProperty("osm") OSM,
	@JsonProperty("mapbox") MAPBOX,
	@JsonProperty("yandex") YANDEX,
	@JsonProperty("another") ANOTHER,
}
