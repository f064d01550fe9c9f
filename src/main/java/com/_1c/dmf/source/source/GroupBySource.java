/*
 * Source node that groups the rows of an inner source by a list of expressions. Both are required,
 * and together they decide equality, hashing and the text form.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * Источник данных группировки.
 */
public final class GroupBySource extends Source {
  private final Source source;
  /**
   * Order matters for equality, because ImmutableList compares element by element. An empty list
   * passes the constructor checks.
   */
  private final ImmutableList<SourceExpression> groupByColumns;

  /**
   * Only null checks are made here; the expressions are not checked against the inner source's
   * columns.
   */
  GroupBySource(Source source, ImmutableList<SourceExpression> groupByColumns) {
    Preconditions.checkNotNull(source, "source must not be null");
    Preconditions.checkNotNull(groupByColumns, "groupByColumns must not be null");

    this.source = source;
    this.groupByColumns = groupByColumns;
  }

  /**
   * Возвращает источник данных.
   *
   * @return источник данных
   */
  public Source getSource() {
    return source;
  }

  /**
   * Возвращает выражения, по которым группируются данные.
   *
   * @return список выражений группировки.
   */
  public ImmutableList<SourceExpression> getGroupByColumns() {
    return groupByColumns;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupBySource that = (GroupBySource) o;
    return source.equals(that.source) && groupByColumns.equals(that.groupByColumns);
  }

  @Override
  public int hashCode() {
    return Objects.hash(source, groupByColumns);
  }

  @Override
  public String toString() {
    return "groupBySource(" + source + ", " + groupByColumns + ")";
  }
}
