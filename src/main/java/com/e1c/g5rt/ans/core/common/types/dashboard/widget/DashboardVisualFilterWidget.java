/*
 * Models a visual-filter widget identified by the filter it shows. Unlike the other widget
 * classes, its constructor takes only id, filterId and showOutline. It fixes the type to
 * VISUAL_FILTER and passes no link to the base class. Equality and hashing add filterId to the
 * base fields.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.widget;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@DisableProguard
public class DashboardVisualFilterWidget extends DashboardWidget {

    private static final String FILTER_ID_PROP_NAME = "filterId";

    private final String filterId;

    @JsonCreator
    public DashboardVisualFilterWidget(
        @JsonProperty(value = ID_PROP_NAME, required = true) @Nonnull String id,
        @JsonProperty(value = FILTER_ID_PROP_NAME, required = true) @Nonnull String filterId,
        @JsonProperty(SHOW_OUTLINE_PROP_NAME) @Nullable Boolean showOutline)
    {
        // Type and link are set here rather than read, so every instance reports VISUAL_FILTER and
        // a null link.
        super(id, DashboardWidgetType.VISUAL_FILTER, null, showOutline);
        this.filterId = filterId;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        if (!(obj instanceof DashboardVisualFilterWidget))
            return false;

        DashboardVisualFilterWidget that = (DashboardVisualFilterWidget) obj;
        return this.filterId.equals(that.filterId) && super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(super.hashCode(), this.filterId);
    }

    @JsonGetter(FILTER_ID_PROP_NAME)
    @Nonnull
    public String getFilterId()
    {
        return this.filterId;
    }
}
