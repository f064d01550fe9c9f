/*
 * Models a dashboard widget that shows an image referenced by a blob identifier, adding that one
 * required string to the fields the base widget holds. Jackson builds it through the annotated
 * constructor, which passes the shared properties up to the base class, and writes it back through
 * the getters with null properties left out. Equality and hashing extend the base versions with
 * the blob identifier.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.widget;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.link.DashboardWidgetLink;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * NON_NULL keeps an absent link or showOutline out of the written JSON instead of writing null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DashboardImageWidget extends DashboardWidget {

    static final String BLOB_ID_PROP_NAME = "blobId";

    private final String blobId;

    @JsonCreator
    public DashboardImageWidget(
        @JsonProperty(value = BLOB_ID_PROP_NAME, required = true) @Nonnull String blobId,
        @JsonProperty(value = ID_PROP_NAME, required = true) @Nonnull String id,
        @JsonProperty(value = TYPE_PROP_NAME, required = true) @Nonnull DashboardWidgetType type,
        @JsonProperty(LINK_PROP_NAME) @Nullable DashboardWidgetLink link,
        @JsonProperty(SHOW_OUTLINE_PROP_NAME) @Nullable Boolean showOutline)
    {
        super(id, type, link, showOutline);
        this.blobId = blobId;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        if (!(obj instanceof DashboardImageWidget))
            return false;

        DashboardImageWidget that = (DashboardImageWidget) obj;
        // Checks the blob identifier first, then defers to the base comparison of id, type, link
        // and showOutline; blobId is dereferenced directly, so it is expected to be non-null.
        return this.blobId.equals(that.blobId) && super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(super.hashCode(), this.blobId);
    }

    @JsonGetter(BLOB_ID_PROP_NAME)
    @Nonnull
    public String getBlobId()
    {
        return this.blobId;
    }
}
