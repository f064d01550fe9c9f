/*
 * Source node describing a temporary table that is named by a source identifier and filled from
 * another Source. An optional SQL part, made of an SQL source identifier plus column definitions,
 * is either fully present or fully absent. The constructor enforces this pairing. Equality,
 * hashing and the text form include all four fields and treat null as equal to null.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * Источник данных для создания временной таблицы.
 */
public final class CreateTemporaryTableSource extends Source {
  private final Source data;
  private final SourceIdentifier tableName;
  private final SqlSourceId sqlSourceId;
  private final ImmutableList<ColumnDefinition> sqlColumns;

  CreateTemporaryTableSource(Source data, SourceIdentifier tableName,
      @Nullable SqlSourceId sqlSourceId, @Nullable ImmutableList<ColumnDefinition> sqlColumns) {
    Preconditions.checkNotNull(data, "data must not be null");
    Preconditions.checkNotNull(tableName, "tableName must not be null");
    // Both must be null or both non-null. For example, (id, null) or (null, columns) throws
    // IllegalArgumentException, while (null, null) and (id, columns) pass. An empty column list
    // still counts as non-null.
    Preconditions.checkArgument((sqlSourceId == null) == (sqlColumns == null),
        "sqlSourceId and sqlColumns must be null at the same time");

    this.data = data;
    this.tableName = tableName;
    this.sqlSourceId = sqlSourceId;
    this.sqlColumns = sqlColumns;
  }

  /**
   * Возвращает данные для таблицы.
   */
  public Source getData() {
    return data;
  }

  /**
   * Возвращает имя таблицы.
   */
  public SourceIdentifier getTableName() {
    return tableName;
  }

  /**
   * Возвращает идентификатор SQL-источника данных. Может возвращать null.
   */
  @Nullable
  public SqlSourceId getSqlSourceId() {
    return sqlSourceId;
  }

  /**
   * Возвращает список описаний колонок. Может возвращать null.
   */
  @Nullable
  public ImmutableList<ColumnDefinition> getSqlColumns() {
    return sqlColumns;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateTemporaryTableSource that = (CreateTemporaryTableSource)o;
    return data.equals(that.data)
        && tableName.equals(that.tableName)
        && Objects.equals(sqlSourceId, that.sqlSourceId)
        && Objects.equals(sqlColumns, that.sqlColumns);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data, tableName, sqlSourceId, sqlColumns);
  }

  @Override
  public String toString() {
    return "createTemporaryTable(" + data + ", " + tableName + ", " + sqlSourceId + ", " + sqlColumns + ")";
  }
}
