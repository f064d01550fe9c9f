/*
 * Holds a marker map's payload: integer height and width, a MarkerMapExtent, a MarkerMapProjection
 * and a blob id string, all required in JSON. Equality checks all five fields in turn, so
 * MarkerMapExtent's tolerant comparison carries over to this class. Hashing runs Objects.hash over
 * the same five fields, so the rounded extent hash feeds into it.
 */
package com.e1c.g5rt.ans.core.common.types.markerMap;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@DisableProguard
public class MarkerMapData {

    /**
     * Public, unlike the other key constants, so code outside this package can refer to this JSON
     * key.
     */
    public static final String BLOB_ID_PROP_NAME = "blobId";

    static final String HEIGHT_PROP_NAME = "height";

    static final String WIDTH_PROP_NAME = "width";

    static final String EXTENT_PROP_NAME = "extent";


    static final String PROJECTION_PROP_NAME = "projection";

    @Nonnull
    private Integer height;

    @Nonnull
    private Integer width;

    @Nonnull
    private MarkerMapExtent extent;

    @Nonnull
    private MarkerMapProjection projection;

    @Nonnull
    private String blobId;


    @JsonCreator
    public MarkerMapData(
            @JsonProperty(value = HEIGHT_PROP_NAME, required = true) @Nonnull Integer height,
            @JsonProperty(value = WIDTH_PROP_NAME, required = true) @Nonnull Integer width,
            @JsonProperty(value = EXTENT_PROP_NAME, required = true) @Nonnull MarkerMapExtent extent,
            @JsonProperty(value = PROJECTION_PROP_NAME, required = true) @Nonnull MarkerMapProjection projection,
            @JsonProperty(value = BLOB_ID_PROP_NAME, required = true) @Nonnull String blobId
    ) {
        this.height = height;
        this.width = width;
        this.extent = extent;
        this.projection = projection;
        this.blobId = blobId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MarkerMapData)) {
            return false;
        }

        MarkerMapData that = (MarkerMapData) obj;
        // Integer.equals compares values, so sizes outside the small boxed-integer cache still
        // match. The extent comparison allows differences below 0.01 on each side.
        return this.height.equals(that.height)
                && this.width.equals(that.width)
                && this.extent.equals(that.extent)
                && this.projection.equals(that.projection)
                && this.blobId.equals(that.blobId);
    }

    @Override
    public int hashCode() {
        // The extent's part of this hash comes from MarkerMapExtent.hashCode, which rounds each
        // side to two decimals.
        return Objects.hash(height, width, extent, projection, blobId);
    }

    @Nonnull
    @JsonGetter(EXTENT_PROP_NAME)
    public MarkerMapExtent getExtent() {
        return extent;
    }

    @Nonnull
    @JsonGetter(HEIGHT_PROP_NAME)
    public Integer getHeight() {
        return height;
    }

    /**
     * The JSON key comes from the annotation rather than the method name, so the value is written
     * as "blobId".
     */
    @Nonnull
    @JsonGetter(BLOB_ID_PROP_NAME)
    public String getBlobid() {
        return blobId;
    }


    @Nonnull
    @JsonGetter(PROJECTION_PROP_NAME)
    public MarkerMapProjection getProjection() {
        return projection;
    }

    @Nonnull
    @JsonGetter(WIDTH_PROP_NAME)
    public Integer getWidth() {
        return width;
    }

}
