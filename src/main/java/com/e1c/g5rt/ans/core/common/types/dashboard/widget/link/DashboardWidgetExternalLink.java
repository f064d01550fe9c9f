/*
 * Models a dashboard widget link that points to an external url. Jackson builds it through the
 * annotated constructor, which fixes the link type and forwards title and filters to the base
 * link. The getters write the same keys back out, and equality and hashing add the url to the base
 * fields.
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

import java.util.List;
import java.util.Objects;

@DisableProguard
public class DashboardWidgetExternalLink extends DashboardWidgetLink {

  final static String URL_PROP_NAME = "url";

  private String url;

  @JsonCreator
  public DashboardWidgetExternalLink(@Nonnull @JsonProperty(value = URL_PROP_NAME, required = true) String url,
                                     @Nullable @JsonProperty(TITLE_PROP_NAME) String title,
                                     @Nullable @JsonProperty(FILTERS_PROP_NAME) List<IdFilters> filters) {
    // The type is fixed here, not read from input. The base class picks this subclass only for the
    // type id "external", so the two always agree.
    super(DashboardWidgetLinkType.EXTERNAL, title, filters);
    this.url = url;
  }

  @JsonGetter(URL_PROP_NAME)
  @Nonnull
  public String getUrl() {
    return url;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DashboardWidgetExternalLink)) return false;
    DashboardWidgetExternalLink that = (DashboardWidgetExternalLink) obj;
    // The url is dereferenced, so it must be non-null. The base comparison then checks type, title
    // and filters.
    return this.url.equals(that.url) && super.equals(that);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), this.url);
  }
}
