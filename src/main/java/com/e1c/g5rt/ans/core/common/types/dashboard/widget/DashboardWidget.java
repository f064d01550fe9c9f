/*
 * Defines the common shape of dashboard widgets and how Jackson picks a concrete class for each
 * one. When reading, the type property selects the subclass registered under its name. Because the
 * property stays visible, it is also handed to the subclass constructor as a DashboardWidgetType.
 * Each subclass passes id, type, link and showOutline to this constructor and builds its equals
 * and hashCode on top of the ones here.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.widget;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.chart.DashboardChartWidget;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.link.DashboardWidgetLink;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Objects;

/**
 * For example, {"type":"image","id":"w1","blobId":"b1"} is matched by the name "image" to
 * DashboardImageWidget, whose constructor then receives type IMAGE, since that enum constant
 * carries the same JSON name.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = DashboardWidget.TYPE_PROP_NAME,
    visible = true)
@JsonSubTypes({
    @JsonSubTypes.Type(value = DashboardTextWidget.class, name = "text"),
    @JsonSubTypes.Type(value = DashboardImageWidget.class, name = "image"),
    @JsonSubTypes.Type(value = DashboardVisualFilterWidget.class, name = "visualFilter"),
    @JsonSubTypes.Type(value = DashboardChartWidget.class, name = "chart")
})
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class DashboardWidget {

    public static final String TYPE_PROP_NAME = "type";

    protected static final String ID_PROP_NAME = "id";

    protected static final String LINK_PROP_NAME = "link";

    protected static final String SHOW_OUTLINE_PROP_NAME = "showOutline";

    private final String id;
    private final DashboardWidgetType type;
    private final DashboardWidgetLink link;
    private final Boolean showOutline;

    // Only subclasses call this, since the class is abstract; id and type are marked required,
    // while link and showOutline may be null.
    @JsonCreator
    public DashboardWidget(
        @JsonProperty(value = ID_PROP_NAME, required = true) @Nonnull String id,
        @JsonProperty(value = TYPE_PROP_NAME, required = true) @Nonnull DashboardWidgetType type,
        @JsonProperty(LINK_PROP_NAME) @Nullable DashboardWidgetLink link,
        @JsonProperty(SHOW_OUTLINE_PROP_NAME) @Nullable Boolean showOutline)
    {
        this.id = id;
        this.type = type;
        this.link = link;
        this.showOutline = showOutline;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        if (!(obj instanceof DashboardWidget))
            return false;

        DashboardWidget that = (DashboardWidget) obj;
        // id and type are dereferenced directly and assumed non-null; the nullable link and
        // showOutline go through Objects.equals, so two nulls count as equal.
        return this.id.equals(that.id)
            && this.type.equals(that.type)
            && Objects.equals(this.link, that.link)
            && Objects.equals(this.showOutline, that.showOutline);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(this.id, this.type, this.link, this.showOutline);
    }

    @JsonGetter(ID_PROP_NAME)
    @Nonnull
    public String getId()
    {
        return this.id;
    }

    @JsonGetter(LINK_PROP_NAME)
    @Nullable
    public DashboardWidgetLink getLink()
    {
        return this.link;
    }

    @JsonGetter(SHOW_OUTLINE_PROP_NAME)
    @Nullable
    public Boolean getShowOutline()
    {
        return this.showOutline;
    }

    @JsonGetter(TYPE_PROP_NAME)
    @Nonnull
    public DashboardWidgetType getType()
    {
        return this.type;
    }
}
