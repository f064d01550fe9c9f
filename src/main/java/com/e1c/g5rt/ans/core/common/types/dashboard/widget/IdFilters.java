/*
 * Pairs a widget id with a list of dashboard filters, read and written by Jackson, with both
 * properties required on reading. The one-argument constructor fills in an empty list, so a link
 * built without filters compares equal to one read with an empty "filters" array. Equality and
 * hashing use both fields.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.widget;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.dashboard.DashboardFilter;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The filters that a link sets on the widget with the given id.
 */
@DisableProguard
public class IdFilters {

  static final String ID_PROP_NAME = "id";
  static final String FILTERS_PROP_NAME = "filters";

  private final String id;
  private final List<DashboardFilter> filters;

  @JsonCreator
  public IdFilters(@Nonnull @JsonProperty(value = ID_PROP_NAME, required = true) String id,
                   @Nonnull @JsonProperty(value = FILTERS_PROP_NAME, required = true) List<DashboardFilter> filters) {
    this.id = id;
    // The list is stored as passed, not copied, so later changes made by the caller show through
    // getFilters.
    this.filters = filters;
  }

  /**
   * A link to the widget with the given id that sets no filters.
   */
  public IdFilters(@Nonnull String id) {
    this(id, Collections.emptyList());
  }

  @JsonGetter(ID_PROP_NAME)
  @Nonnull
  public String getId() {
    return id;
  }

  @JsonGetter(FILTERS_PROP_NAME)
  @Nonnull
  public List<DashboardFilter> getFilters() {
    return filters;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof IdFilters)) return false;
    IdFilters that = (IdFilters) obj;
    // Both fields are dereferenced directly, so this relies on id and filters being non-null.
    return this.id.equals(that.id) && this.filters.equals(that.filters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, filters);
  }
}
