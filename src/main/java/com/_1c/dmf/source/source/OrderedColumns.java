/*
 * Immutable, serializable pair of parallel lists: column identifiers and one value of type E for
 * each, matched by position. The constructor rejects lists of different lengths, so index i in one
 * list always corresponds to index i in the other.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Objects;

/**
 * Список упорядоченных колонок и соответствующих им выражений.
 */
public final class OrderedColumns<E> implements Serializable {
  private final ImmutableList<SourceIdentifier> columnNames;
  private final ImmutableList<E> columnExpressions;

  OrderedColumns(ImmutableList<SourceIdentifier> columnNames, ImmutableList<E> columnExpressions) {
    Preconditions.checkNotNull(columnNames, "columnNames must not be null");
    Preconditions.checkNotNull(columnExpressions, "columnExpressions must not be null");

    // For example, three names with two expressions fail with IllegalArgumentException. Two empty
    // lists pass and give a size of zero.
    Preconditions.checkArgument(columnNames.size() == columnExpressions.size(),
        "Name must be defined for all expressions");

    this.columnNames = columnNames;
    this.columnExpressions = columnExpressions;
  }

  public ImmutableList<SourceIdentifier> getColumnNames() {
    return columnNames;
  }

  public ImmutableList<E> getColumnExpressions() {
    return columnExpressions;
  }

  /**
   * Only the names are counted, which equals the expression count because of the constructor
   * check.
   */
  public int size() {
    return columnNames.size();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderedColumns<?> that = (OrderedColumns<?>) o;
    // Both lists compare in order, so the same pairs in a different order are unequal.
    return columnNames.equals(that.columnNames)
        && columnExpressions.equals(that.columnExpressions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(columnNames, columnExpressions);
  }

  @Override
  public String toString() {
    return "orderedColumns(" + columnNames + ", " + columnExpressions + ")";
  }
}
