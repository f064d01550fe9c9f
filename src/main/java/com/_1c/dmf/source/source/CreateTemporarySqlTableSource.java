/*
 * Source node that holds a SELECT operator meant to fill a temporary table, together with the SQL
 * source identifier it belongs to. Construction requires both, and the operator must carry an INTO
 * target. Equality, hashing and the text form use both fields.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.sql.operators.SelectOperator;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Источник данных для создания временной таблицы в СУБД.
 */
public final class CreateTemporarySqlTableSource extends Source {
  private final SelectOperator selectOperator;
  private final SqlSourceId sqlSourceId;

  CreateTemporarySqlTableSource(SelectOperator selectOperator, SqlSourceId sqlSourceId) {
    Preconditions.checkNotNull(selectOperator, "selectOperator must not be null");
    // The operator must already name its INTO target. A select without one is rejected here with
    // NullPointerException, so at construction getInto() is known to be non-null.
    Preconditions.checkNotNull(selectOperator.getInto(), "into must not be null");
    Preconditions.checkNotNull(sqlSourceId, "sqlSourceId must not be null");

    this.selectOperator = selectOperator;
    this.sqlSourceId = sqlSourceId;
  }

  /**
   * Возвращает оператор запроса создания таблицы.
   */
  public SelectOperator getSelectOperator() {
    return selectOperator;
  }

  /**
   * Возвращает идентификатор, под которым был создан источник.
   */
  public SqlSourceId getSqlSourceId() {
    return sqlSourceId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateTemporarySqlTableSource that = (CreateTemporarySqlTableSource)o;
    // Equality delegates to SelectOperator.equals and SqlSourceId.equals. Two sources built from
    // separate operators therefore match only as far as those classes define value equality.
    return selectOperator.equals(that.selectOperator)
        && sqlSourceId.equals(that.sqlSourceId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(selectOperator, sqlSourceId);
  }

  @Override
  public String toString() {
    return "createTemporarySqlTable(" + selectOperator + ", " + sqlSourceId + ")";
  }

}
