/*
 * Describes one tile source: its URL, a map projection and the provider service, the last two
 * being enums. Jackson fills it through the constructor, which requires all three properties, and
 * serializes it through getters named by the same constants. TileServerData holds a light and a
 * dark instance and compares them through the equals and hashCode defined here.
 */
package com.e1c.g5rt.ans.core.common.types.tileServer;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@DisableProguard
public class TileServerDescription {

    private String url;
    private TileServerProjections projection;
    private TileServerService service;

    /**
     * These names are used both when reading through the constructor and when writing through the
     * getters, keeping the two directions in step.
     */
    final static String URL_PROP_NAME = "url";
    final static String PROJECTION_PROP_NAME = "projection";
    final static String SERVICE_PROP_NAME = "service";

    @JsonCreator
    public TileServerDescription(
            @JsonProperty(value = URL_PROP_NAME, required = true) @Nonnull String url,
            @JsonProperty(value = PROJECTION_PROP_NAME, required = true) @Nonnull TileServerProjections projection,
            @JsonProperty(value = SERVICE_PROP_NAME, required = true) @Nonnull TileServerService service) {
        this.url = url;
        this.projection = projection;
        this.service = service;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TileServerDescription)) {
            return false;
        }

        TileServerDescription that = (TileServerDescription) obj;
        // The URL is compared by text, while projection and service are enum constants, so their
        // equals amounts to an identity check.
        return url.equals(that.url)
                && projection.equals(that.projection)
                && service.equals(that.service);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, keeping hashing consistent with equality.
        return Objects.hash(url, projection, service);
    }

    @Nonnull
    @JsonGetter(PROJECTION_PROP_NAME)
    public TileServerProjections getProjection() {
        return projection;
    }

    @Nonnull
    @JsonGetter(SERVICE_PROP_NAME)
    public TileServerService getService() {
        return service;
    }

    @Nonnull
    @JsonGetter(URL_PROP_NAME)
    public String getUrl() {
        return url;
    }
}
