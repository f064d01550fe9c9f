/*
 * Aliased Source node whose rows are given inline as object arrays under a list of column
 * identifiers. The constructor requires at least one column and one row, every row as wide as the
 * column list, and one runtime class per column among the non-null values. Equality, hashing and
 * the text form read row contents element by element.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Источник данных с фиксированным содержимым.
 */
public final class FixedDataSource extends AliasedSource {
  private final ImmutableList<SourceIdentifier> columns;
  private final ImmutableList<Object[]> data;

  FixedDataSource(SourceIdentifier alias, ImmutableList<SourceIdentifier> columns,
          ImmutableList<Object[]> data) {
    super(alias);
    Preconditions.checkNotNull(columns, "columns must not be null");
    Preconditions.checkNotNull(data, "data must not be null");
    Preconditions.checkArgument(!columns.isEmpty(), "columns must not be empty");
    Preconditions.checkArgument(!data.isEmpty(), "data must not be empty");
    // Each row's length must equal the column count exactly. With two columns, a row of length
    // three fails with IllegalArgumentException.
    Preconditions.checkArgument(
        StreamSupport.stream(data).allMatch(row -> (row.length == columns.size())),
        "All data row must have same size as columns");
    // Все непустые значения одной колонки должны быть одного класса
    for (int i = 0; i < columns.size(); i++) {
      // clazz stays null until the first non-null value in column i, so a column holding only
      // nulls passes. The exact class match rejects an Integer beside a Long, or a subclass beside
      // its parent.
      Class<?> clazz = null;
      for (Object[] row : data) {
        Object value = row[i];
        if (value != null) {
          if (clazz == null) {
            clazz = row[i].getClass();
          } else {
            Preconditions.checkArgument(
                row[i].getClass() == clazz,
                "All data row must have same column types"
            );
          }
        }
      }
    }
    this.columns = columns;
    this.data = data;
  }

  /**
   * Возвращает список колонок источника данных.
   *
   * @return список колонок источника данных.
   */
  public ImmutableList<SourceIdentifier> getColumns() {
    return columns;
  }

  /**
   * Возвращает данные источника.
   *
   * @return данные источника.
   */
  public ImmutableList<Object[]> getData() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FixedDataSource that = (FixedDataSource) o;
    // Arrays inside the list would compare by identity, so after the cheaper checks the rows are
    // compared one by one with Arrays.equals.
    if (!columns.equals(that.columns)
        || !getAlias().equals(that.getAlias())
        || (data.size() != that.data.size())) {
      return false;
    }
    for (int i = 0; i < data.size(); i++) {
      if (!Arrays.equals(data.get(i), that.data.get(i))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The alias is left out of the hash, which still agrees with equals. Each row folds in as
    // result times 31 plus that row's array hash.
    int result = columns.hashCode();
    for (Object[] row : data) {
      result = 31 * result + Arrays.hashCode(row);
    }
    return result;
  }

  @Override
  public String toString() {
    return "fixedDataSource(" + getAlias() + ", " + columns + ", "
            + StreamSupport.stream(data).map(Arrays::toString).collect(Collectors.toList()) + ")";
  }
}
