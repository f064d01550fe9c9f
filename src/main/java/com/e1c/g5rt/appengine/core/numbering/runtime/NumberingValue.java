/*
 * Wraps one value of a numbering space. It supplies the value as a string for space ids and as an
 * equality filter for TreeSQL queries.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime;

import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.QueryConstruct;

public class NumberingValue {
  private final Object value;

  public NumberingValue(Object value) {
    this.value = value;
  }

  public String getSpaceIdValue() {
    // Calls toString on the value, so the value must be non-null here.
    return value.toString();
  }

  public Object getValue() {
    return value;
  }

  public IExpression getQueryFilterExpression(String nameInRequest) {
    // Builds an equality between the named field and the wrapped value as a constant.
    return Expressions.eq(QueryConstruct.field(nameInRequest), Expressions.constant(value));
  }

  public boolean isSignificant() {
    // In this class every value counts.
    return true;
  }
}
