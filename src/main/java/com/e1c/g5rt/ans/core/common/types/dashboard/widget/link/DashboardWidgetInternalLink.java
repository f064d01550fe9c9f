/*
 * A dashboard widget link of the internal type that also carries the id of a target dashboard.
 * Jackson requires dashboardId on reading and hands the optional title and per-widget filters to
 * the base link together with the INTERNAL type. Equality adds the dashboard id to the base
 * comparison, and the hash mixes it with the base hash.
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

/**
 * A link from a widget to another dashboard of the application.
 */
@DisableProguard
public class DashboardWidgetInternalLink extends DashboardWidgetLink {

  final static String DASHBOARD_ID_PROP_NAME = "dashboardId";

  /**
   * Set only in the constructor and read by the getter, equals and hashCode.
   */
  private String dashboardId;

  @JsonCreator
  public DashboardWidgetInternalLink(@Nonnull @JsonProperty(value = DASHBOARD_ID_PROP_NAME, required = true) String dashboardId,
                                     @Nullable @JsonProperty(TITLE_PROP_NAME) String title,
                                     @Nullable @JsonProperty(FILTERS_PROP_NAME) List<IdFilters> filters) {
    super(DashboardWidgetLinkType.INTERNAL, title, filters);
    this.dashboardId = dashboardId;
  }

  @JsonGetter(DASHBOARD_ID_PROP_NAME)
  @Nonnull
  public String getDashboardId() {
    return dashboardId;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DashboardWidgetInternalLink)) return false;
    DashboardWidgetInternalLink that = (DashboardWidgetInternalLink) obj;
    // Comparing the id first skips the base comparison when the target dashboards differ.
    return this.dashboardId.equals(that.dashboardId) && super.equals(that);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), this.dashboardId);
  }
}
