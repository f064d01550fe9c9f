/*
 * Pairs a data source description with its alias, and Jackson's annotated creator requires both.
 * The description is held as the general type, so any kind of description can be given an alias.
 * Equality and hashing cover both parts.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@DisableProguard
public class DataSourceWithAlias {

  final static String FROM_PROP_NAME = "from";
  final static String FROM_AS_PROP_NAME = "fromAs";

  private DataSourceDescription from;
  private String fromAs;

  @JsonCreator
  public DataSourceWithAlias(@Nonnull @JsonProperty(value = FROM_PROP_NAME, required = true) DataSourceDescription from,
                             @Nonnull @JsonProperty(value = FROM_AS_PROP_NAME, required = true) String fromAs) {
    this.from = from;
    this.fromAs = fromAs;
  }

  @JsonGetter(FROM_PROP_NAME)
  @Nonnull
  public DataSourceDescription getFrom() {
    return from;
  }

  @JsonGetter(FROM_AS_PROP_NAME)
  @Nonnull
  public String getFromAs() {
    return fromAs;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DataSourceWithAlias)) return false;
    DataSourceWithAlias that = (DataSourceWithAlias) obj;
    // The comparison of the description goes through its own equals. Both fields are dereferenced,
    // so neither may be null.
    return this.from.equals(that.from) && this.fromAs.equals(that.fromAs);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.from, this.fromAs);
  }
}
