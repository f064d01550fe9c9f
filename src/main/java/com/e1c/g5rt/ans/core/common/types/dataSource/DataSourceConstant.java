/*
 * Describes a constant data source made only of a required list of fields, with the type passed up
 * to the base description. Jackson builds it through the annotated creator and writes the list
 * back under "select". Equality and hashing add the list to the base fields.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

@DisableProguard
public class DataSourceConstant extends DataSourceDescription {

  final static String SELECT_PROP_NAME = "select";

  private List<DataSourceDescriptionField> select;

  @JsonCreator
  public DataSourceConstant(@Nonnull @JsonProperty(value = SELECT_PROP_NAME, required = true) List<DataSourceDescriptionField> select,
                            @Nonnull @JsonProperty(value = "type", required = true) DataSourceType type) {
    super(type);
    this.select = select;
  }

  @JsonGetter(SELECT_PROP_NAME)
  @Nonnull
  public List<DataSourceDescriptionField> getSelect() {
    return select;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DataSourceConstant)) return false;
    DataSourceConstant that = (DataSourceConstant) obj;
    // The select list must be non-null. Lists compare in element order, so the same fields in
    // another order are unequal.
    return this.select.equals(that.select) && super.equals(obj);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), this.select);
  }
}
