/*
 * Describes a select-style data source: a required list of fields, plus an optional row limit,
 * filter list and grouping list. The data source type is passed up to the base description.
 * Jackson builds it through the annotated creator and writes it back through the getters.
 * JoinDataSource extends it, reusing these property names and this constructor.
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
public class BaseSelectDataSource extends DataSourceDescription {

  final static String SELECT_PROP_NAME = "select";
  final static String TOP_PROP_NAME = "top";
  final static String WHERE_PROP_NAME = "where";
  final static String GROUP_BY_PROP_NAME = "groupBy";

  /**
   * Required. Lists compare element by element in order, through each field's own equals.
   */
  private List<DataSourceDescriptionField> select;
  /**
   * Null when the input omits "top". No range check is made here.
   */
  private Integer top;
  private List<DataSourceDescriptionFilter> where;
  /**
   * May be null. This class enforces no bounds on the integers.
   */
  private List<Integer> groupBy;

  /**
   * The type is bound to the literal "type" key and handed to the base description, which stores
   * it.
   */
  @JsonCreator
  public BaseSelectDataSource(@Nonnull @JsonProperty(value = SELECT_PROP_NAME, required = true) List<DataSourceDescriptionField> select,
                              @Nullable @JsonProperty(TOP_PROP_NAME) Integer top,
                              @Nullable @JsonProperty(WHERE_PROP_NAME) List<DataSourceDescriptionFilter> where,
                              @Nullable @JsonProperty(GROUP_BY_PROP_NAME) List<Integer> groupBy,
                              @Nonnull @JsonProperty(value = "type", required = true) DataSourceType type) {
    super(type);
    this.select = select;
    this.top = top;
    this.where = where;
    this.groupBy = groupBy;
  }

  @JsonGetter(GROUP_BY_PROP_NAME)
  @Nullable
  public List<Integer> getGroupBy() {
    return groupBy;
  }

  @JsonGetter(SELECT_PROP_NAME)
  @Nonnull
  public List<DataSourceDescriptionField> getSelect() {
    return select;
  }

  @JsonGetter(TOP_PROP_NAME)
  @Nullable
  public Integer getTop() {
    return top;
  }

  @JsonGetter(WHERE_PROP_NAME)
  @Nullable
  public List<DataSourceDescriptionFilter> getWhere() {
    return where;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof BaseSelectDataSource)) return false;
    BaseSelectDataSource that = (BaseSelectDataSource) obj;
    // The select list is dereferenced, so it must be non-null. The nullable top, where and groupBy
    // use Objects.equals, so two nulls match. The base fields are checked last.
    return this.select.equals(that.select)
      && Objects.equals(this.top, that.top)
      && Objects.equals(this.where, that.where)
      && Objects.equals(this.groupBy, that.groupBy)
      && super.equals(obj);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), this.select, this.top, this.where, this.groupBy);
  }
}
