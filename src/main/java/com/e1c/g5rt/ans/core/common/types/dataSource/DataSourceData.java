/*
 * Holds the payload of a data source: the main query description, optional temporary query
 * descriptions, and the undo history kept by the base class. Jackson builds it through the
 * annotated creator, which passes undoes and currentUndoIndex to the base class before storing its
 * own fields. Equality and hashing combine both levels.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.common.UndoableData;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

@DisableProguard
public class DataSourceData extends UndoableData {

  final static String QUERY_PROP_NAME = "query";
  final static String TEMP_QUERIES_PROP_NAME = "tempQueries";

  private DataSourceDescription query;
  private List<TempTableDescription> tempQueries;

  /**
   * The keys query, undoes and currentUndoIndex are required; tempQueries may be absent and is
   * then null. Nothing here ties currentUndoIndex to the size of undoes.
   */
  @JsonCreator
  public DataSourceData(@Nonnull @JsonProperty(value = QUERY_PROP_NAME, required = true) DataSourceDescription query,
                        @Nonnull @JsonProperty(value = "undoes", required = true) List<String> undoes,
                        @Nonnull @JsonProperty(value = "currentUndoIndex", required = true) Integer currentUndoIndex,
                        @Nullable @JsonProperty(TEMP_QUERIES_PROP_NAME) List<TempTableDescription> tempQueries) {
    super(undoes, currentUndoIndex);
    this.query = query;
    this.tempQueries = tempQueries;
  }

  @JsonGetter(QUERY_PROP_NAME)
  @Nonnull
  public DataSourceDescription getQuery() {
    return query;
  }

  @JsonGetter(TEMP_QUERIES_PROP_NAME)
  @Nullable
  public List<TempTableDescription> getTempQueries() {
    return tempQueries;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DataSourceData)) return false;
    DataSourceData that = (DataSourceData) obj;
    // Both own fields go through Objects.equals, so two null values match. The base undo state is
    // compared last.
    return Objects.equals(this.query, that.query) && Objects.equals(this.tempQueries, that.tempQueries) && super.equals(obj);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), this.query, this.tempQueries);
  }
}
