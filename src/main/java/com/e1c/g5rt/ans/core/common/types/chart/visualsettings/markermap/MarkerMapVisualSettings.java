/*
 * Carries marker-map display options that Jackson maps to and from the keys markerRadius, mapId
 * and clusterMarkers. All three are optional and stored without checks, and null ones are left out
 * when serializing. Value equality and hashing span all three fields, and the radius range is
 * compared through its own equals.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.markermap;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Marker Map visual settings.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class MarkerMapVisualSettings {

    static final String MARKER_RADIUS_PROP_NAME = "markerRadius";
    static final String MAP_ID_PROP_NAME = "mapId";
    static final String CLUSTER_MARKERS_PROP_NAME = "clusterMarkers";

    /**
     * Each field may be null, and mapId is kept as any string Jackson supplies.
     */
    private final MarkerRadiusRange markerRadius;
    private final String mapId;
    private final Boolean clusterMarkers;

    /**
     * Jackson passes null for any key missing from the input.
     */
    @JsonCreator
    public MarkerMapVisualSettings(
            @JsonProperty(MARKER_RADIUS_PROP_NAME) @Nullable MarkerRadiusRange markerRadius,
            @JsonProperty(MAP_ID_PROP_NAME) @Nullable String mapId,
            @JsonProperty(CLUSTER_MARKERS_PROP_NAME) @Nullable Boolean clusterMarkers) {
        this.markerRadius = markerRadius;
        this.mapId = mapId;
        this.clusterMarkers = clusterMarkers;
    }

    /**
     * Compare object for equality.
     *
     * @param obj object what must be compare.
     * @return true if object equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof MarkerMapVisualSettings)) {
            return false;
        }

        MarkerMapVisualSettings that = (MarkerMapVisualSettings) obj;
        // The comparison tolerates nulls, so two settings that both lack a mapId still match when
        // the other fields agree.
        return Objects.equals(markerRadius, that.markerRadius)
                && Objects.equals(mapId, that.mapId)
                && Objects.equals(clusterMarkers, that.clusterMarkers);
    }

    /**
     * Calculate hash code.
     *
     * @return hash code value
     */
    @Override
    public int hashCode() {
        // With all three fields null this yields 29791 (1, then 31, 961, 29791, each step being 31
        // times the previous value plus 0), the same for every such empty instance.
        return Objects.hash(markerRadius, mapId, clusterMarkers);
    }

    /**
     * Get ClusterMarkers
     *
     * @return use marker cluster
     */
    @JsonGetter(CLUSTER_MARKERS_PROP_NAME)
    public @Nullable Boolean getClusterMarkers() {
        return clusterMarkers;
    }

    /**
     * Get Map ID
     *
     * @return map ID
     */
    @JsonGetter(MAP_ID_PROP_NAME)
    public @Nullable String getMapId() {
        return mapId;
    }

    /**
     * Get MarkerRadius
     *
     * @return marker radius range
     */
    @JsonGetter(MARKER_RADIUS_PROP_NAME)
    public @Nullable MarkerRadiusRange getMarkerRadius() {
        return markerRadius;
    }

}
