/*
 * Abstract base for dashboard widget links. Jackson reads the "type" property to choose the
 * concrete subclass, either "internal" or "external". Each subclass passes its type, title and
 * filters to this constructor, and the getters write those three keys back out. The equals and
 * hashCode methods here compare all three, and subclass overrides add their own fields on top.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.widget.link;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.IdFilters;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.link.DashboardWidgetLinkTypes.DashboardWidgetLinkType;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.List;
import java.util.Objects;

/**
 * With visible = true the type id stays in the data handed to deserialization instead of being
 * consumed. A creator can therefore still receive it as an ordinary property.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = DashboardWidgetLink.TYPE_PROP_NAME, visible = true)
@JsonSubTypes({
  @JsonSubTypes.Type(value = DashboardWidgetInternalLink.class, name = DashboardWidgetLinkTypes.INTERNAL_PROP_NAME),
  @JsonSubTypes.Type(value = DashboardWidgetExternalLink.class, name = DashboardWidgetLinkTypes.EXTERNAL_PROP_NAME)
})
@DisableProguard
public abstract class DashboardWidgetLink {

  // These names are package-private so the subclass creators in this package bind the same JSON
  // keys as the getters here.
  final static String TYPE_PROP_NAME = "type";
  final static String TITLE_PROP_NAME = "title";
  final static String FILTERS_PROP_NAME = "filters";

  private DashboardWidgetLinkType type;
  private String title;
  private List<IdFilters> filters;

  // Jackson rejects input that lacks "type", because the key is marked required. Title and filters
  // may be absent and then arrive as null.
  @JsonCreator
  public DashboardWidgetLink(@Nonnull @JsonProperty(value = TYPE_PROP_NAME, required = true) DashboardWidgetLinkType type,
                             @Nullable @JsonProperty(TITLE_PROP_NAME) String title,
                             @Nullable @JsonProperty(FILTERS_PROP_NAME) List<IdFilters> filters) {
    this.type = type;
    this.title = title;
    this.filters = filters;
  }

  @JsonGetter(FILTERS_PROP_NAME)
  @Nullable
  public List<IdFilters> getFilters() {
    return filters;
  }

  @JsonGetter(TITLE_PROP_NAME)
  @Nullable
  public String getTitle() {
    return title;
  }

  @JsonGetter(TYPE_PROP_NAME)
  @Nonnull
  public DashboardWidgetLinkType getType() {
    return type;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DashboardWidgetLink)) return false;
    DashboardWidgetLink that = (DashboardWidgetLink) obj;
    // The type is dereferenced, so it must be non-null. Title and filters go through
    // Objects.equals, so two nulls match. Any DashboardWidgetLink instance passes the instanceof
    // check.
    return this.type.equals(that.type) && Objects.equals(this.title, that.title) && Objects.equals(this.filters, that.filters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.type, this.title, this.filters);
  }
}
