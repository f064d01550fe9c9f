/*
 * Models a dashboard widget that holds text and an optional list of links, on top of the base
 * widget's id, type, single link and outline flag. Jackson reads it through the annotated
 * constructor, where text, id and type are required and the rest may be absent. It writes it
 * through the getters and omits null properties. Equality and hashing combine the base result with
 * text and links.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.widget;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.link.DashboardWidgetLink;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DashboardTextWidget extends DashboardWidget {

    static final String TEXT_PROP_NAME = "text";

    static final String LINKS_PROP_NAME = "links";

    private String text;
    /**
     * Stays null when the JSON has no links property, and NON_NULL then leaves it out when the
     * widget is written.
     */
    private List<DashboardWidgetLink> links;

    @JsonCreator
    public DashboardTextWidget(
        @JsonProperty(value = TEXT_PROP_NAME, required = true) @Nonnull String text,
        @JsonProperty(LINKS_PROP_NAME) @Nullable List<DashboardWidgetLink> links,
        @JsonProperty(value = ID_PROP_NAME, required = true) @Nonnull String id,
        @JsonProperty(value = TYPE_PROP_NAME, required = true) @Nonnull DashboardWidgetType type,
        @JsonProperty(LINK_PROP_NAME) @Nullable DashboardWidgetLink link,
        @JsonProperty(SHOW_OUTLINE_PROP_NAME) @Nullable Boolean showOutline)
    {
        super(id, type, link, showOutline);
        this.text = text;
        this.links = links;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        if (!(obj instanceof DashboardTextWidget))
            return false;

        DashboardTextWidget that = (DashboardTextWidget) obj;
        // Text is compared with equals directly, while links go through Objects.equals, so two
        // widgets that both lack links compare equal; list comparison is order-sensitive, so links
        // [a, b] and [b, a] differ.
        return this.text.equals(that.text)
            && Objects.equals(this.links, that.links)
            && super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(super.hashCode(), this.text, this.links);
    }

    @JsonGetter(TEXT_PROP_NAME)
    @Nonnull
    public String getText()
    {
        return this.text;
    }

    @JsonGetter(LINKS_PROP_NAME)
    @Nonnull
    public List<DashboardWidgetLink> getLinks()
    {
        return this.links;
    }
}
