/*
 * Immutable, serializable value that pairs a column name with its Java class. Both parts are
 * required when it is built, and together they decide equality, hashing and the text form.
 */
package com._1c.dmf.source.source;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

/**
 * Класс используемый для описания колонки таблицы: её названия и класса.
 */
public final class ColumnNameAndClass implements Serializable {
  private final String columnName;
  private final Class<?> columnClass;

  /**
   * The constructor is package-private, so only classes in this package create instances. A null
   * name or class fails with NullPointerException before any field is set.
   */
  ColumnNameAndClass(String columnName, Class<?> columnClass) {
    Preconditions.checkNotNull(columnName, "columnName must not be null");
    Preconditions.checkNotNull(columnClass, "columnClass must not be null");

    this.columnName = columnName;
    this.columnClass = columnClass;
  }

  /**
   * Возвращает название колонки.
   */
  public String getColumnName() {
    return columnName;
  }

  /**
   * Возвращает класс колонки таблицы.
   */
  public Class<?> getColumnClass() {
    return columnClass;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ColumnNameAndClass that = (ColumnNameAndClass) o;
    // Class objects are compared with equals, which for Class means identity, so a column of
    // Integer never matches a column of int.
    return columnName.equals(that.columnName) && columnClass.equals(that.columnClass);
  }

  @Override
  public int hashCode() {
    return Objects.hash(columnName, columnClass);
  }

  @Override
  public String toString() {
    return "columnNameAndClass(" + columnName + ", " + columnClass + ")";
  }
}
