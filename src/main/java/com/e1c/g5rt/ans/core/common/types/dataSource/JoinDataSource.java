/*
 * Describes a join data source: the join sources plus every select-style part inherited from the
 * base select data source. Jackson builds it through the annotated creator, which passes select,
 * top, where, groupBy and type up unchanged. Only the join sources are stored here. Equality and
 * hashing add the join sources to the inherited comparison.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

@DisableProguard
public class JoinDataSource extends BaseSelectDataSource {

  final static String JOIN_SOURCES_PROP_NAME = "joinSources";

  private JoinDescription joinSources;

  /**
   * Only joinSources, select and type are required keys. Top, where and groupBy may be absent and
   * then reach the base class as null.
   */
  @JsonCreator
  public JoinDataSource(@Nonnull @JsonProperty(value = JOIN_SOURCES_PROP_NAME, required = true) JoinDescription joinSources,
                        @Nonnull @JsonProperty(value = SELECT_PROP_NAME, required = true) List<DataSourceDescriptionField> select,
                        @Nullable @JsonProperty(TOP_PROP_NAME) Integer top,
                        @Nullable @JsonProperty(WHERE_PROP_NAME) List<DataSourceDescriptionFilter> where,
                        @Nullable @JsonProperty(GROUP_BY_PROP_NAME) List<Integer> groupBy,
                        @Nonnull @JsonProperty(value = "type", required = true) DataSourceType type) {
    super(select, top, where, groupBy, type);
    this.joinSources = joinSources;
  }

  @JsonGetter(JOIN_SOURCES_PROP_NAME)
  @Nonnull
  public JoinDescription getJoinSources() {
    return joinSources;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof JoinDataSource)) return false;
    JoinDataSource that = (JoinDataSource) obj;
    // The join sources must be non-null because they are dereferenced. The base comparison then
    // checks the select parts and the type.
    return this.joinSources.equals(that.joinSources) && super.equals(obj);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), this.joinSources);
  }
}
