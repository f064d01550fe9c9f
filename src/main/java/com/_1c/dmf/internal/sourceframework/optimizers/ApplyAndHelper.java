/*
 * Combines a list of boolean expressions, either source-level or SQL, into a single AND tree whose
 * depth grows with the logarithm of the list size rather than linearly.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;

import java.util.List;

import java8.util.function.BiFunction;

public final class ApplyAndHelper {
  private ApplyAndHelper() {
  }

  public static BooleanSourceExpression applyAnd(List<BooleanSourceExpression> expressions) {
    return applyAnd(SourceExpressions::and, expressions, 0, expressions.size());
  }

  public static SqlExpression applyAndSql(List<SqlExpression> expressions) {
    return applyAnd(SqlExpressions::and, expressions, 0, expressions.size());
  }

  private static <T> T applyAnd(
      BiFunction<T, T, T> and, List<T> expressions, int from, int to) {
    // The range is half-open [from, to); a single element is returned as is, without an extra and
    // node.
    if (to == from + 1) {
      return expressions.get(from);
    }
    // Splits the range in halves to keep the resulting expression tree balanced
    int m = (to + from) / 2;
    // Example for five items: [0,5) splits at 2 into [0,2) and [2,5), and the latter splits at 3,
    // which gives and(and(a,b), and(c, and(d,e))).
    return and.apply(applyAnd(and, expressions, from, m), applyAnd(and, expressions, m, to));
  }

}
