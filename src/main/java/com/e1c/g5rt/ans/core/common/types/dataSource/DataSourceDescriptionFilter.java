/*
 * Describes one filter of a data source by an id and an expression. Jackson builds it through the
 * annotated creator, which requires both keys. The getters write the same keys back out, and
 * equals and hashCode compare both values.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@DisableProguard
public class DataSourceDescriptionFilter {

  final static String ID_PROP_NAME = "id";
  final static String EXPRESSION_PROP_NAME = "expression";

  private String id;
  private String expression;

  @JsonCreator
  public DataSourceDescriptionFilter(@Nonnull @JsonProperty(value = ID_PROP_NAME, required = true) String id,
                                     @Nonnull @JsonProperty(value = EXPRESSION_PROP_NAME, required = true) String expression) {
    this.id = id;
    this.expression = expression;
  }

  @JsonGetter(EXPRESSION_PROP_NAME)
  @Nonnull
  public String getExpression() {
    return expression;
  }

  @JsonGetter(ID_PROP_NAME)
  @Nonnull
  public String getId() {
    return id;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DataSourceDescriptionFilter)) return false;
    DataSourceDescriptionFilter that = (DataSourceDescriptionFilter) obj;
    // Both fields are dereferenced, so neither may be null. Two filters with the same id but
    // different expressions are unequal.
    return this.id.equals(that.id) && this.expression.equals(that.expression);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.id, this.expression);
  }
}
