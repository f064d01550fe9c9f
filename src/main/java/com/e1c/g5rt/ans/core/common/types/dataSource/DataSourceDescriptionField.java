/*
 * Adds a required expression to the base field description. Jackson builds it through the
 * annotated creator, which hands name, synonym, role and sort to the base class and stores only
 * the expression here. Equality and hashing add the expression to those four base values.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.common.FieldRole;
import com.e1c.g5rt.ans.core.common.types.common.FieldSorting;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@DisableProguard
public class DataSourceDescriptionField extends BaseDataSourceDescriptionField {

  final static String EXPRESSION_PROP_NAME = "expression";

  private String expression;

  /**
   * JSON binds by key, so the parameter order matters only to direct Java callers. Expression,
   * name and synonym are all strings, so swapping them compiles without complaint.
   */
  @JsonCreator
  public DataSourceDescriptionField(@Nonnull @JsonProperty(value = EXPRESSION_PROP_NAME, required = true) String expression,
                                    @Nonnull @JsonProperty(value = NAME_PROP_NAME, required = true) String name,
                                    @Nonnull @JsonProperty(value = SYNONYM_PROP_NAME, required = true) String synonym,
                                    @Nonnull @JsonProperty(value = ROLE_PROP_NAME, required = true) FieldRole role,
                                    @Nonnull @JsonProperty(value = SORT_PROP_NAME, required = true) FieldSorting sort) {
    super(name, synonym, role, sort);
    this.expression = expression;
  }

  @JsonGetter(EXPRESSION_PROP_NAME)
  @Nonnull
  public String getExpression() {
    return expression;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DataSourceDescriptionField)) return false;
    DataSourceDescriptionField that = (DataSourceDescriptionField) obj;
    // Two instances are equal only if the expression and all four base fields match. The
    // expression must be non-null because it is dereferenced.
    return this.expression.equals(that.expression) && super.equals(obj);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), this.expression);
  }
}
