/*
 * Aliased Source node that reads from a Nitrite collection named by a NoSQL store id and declares
 * its output columns as name-and-class pairs. An optional filter and optional sort options narrow
 * and order the results, and each is null when absent. Equality, hashing and the text form cover
 * the alias and all four fields, with a null filter or order equal only to null.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.NitriteExpression;
import com._1c.dmf.source.NoSqlOrderOptions;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.SourceIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Источник данных коллекции Nitrite.
 */
public final class NitriteSource extends AliasedSource {
  private final NoSqlStoreId noSqlStoreId;
  /**
   * Pairs each output column identifier with a ColumnNameAndClass value, and OrderedColumns
   * guarantees one value per identifier.
   */
  private final OrderedColumns<ColumnNameAndClass> columns;
  private final @Nullable
  NitriteExpression filter;
  private final @Nullable NoSqlOrderOptions order;

  NitriteSource(SourceIdentifier alias, NoSqlStoreId noSqlStoreId, OrderedColumns<ColumnNameAndClass> columns,
      @Nullable NitriteExpression filter, @Nullable NoSqlOrderOptions order) {
    super(alias);
    // A null store id or column list fails with NullPointerException. The filter and order are
    // stored without checks and may be null.
    Preconditions.checkNotNull(noSqlStoreId, "nitriteCollectionId must not be null");
    Preconditions.checkNotNull(columns, "columns must not be null");

    this.noSqlStoreId = noSqlStoreId;
    this.columns = columns;
    this.filter = filter;
    this.order = order;
  }

  /**
   * Возвращает идентификатор NoSql хранилища.
   *
   * @return идентификатор NoSql хранилища.
   */
  public NoSqlStoreId getNoSqlStoreId() {
    return noSqlStoreId;
  }

  /**
   * Возвращает список колонок и их классов.
   *
   * @return список колонок.
   */
  public OrderedColumns<ColumnNameAndClass> getColumns() {
    return columns;
  }

  /**
   * Возвращает фильтр.
   *
   * @return фильтр. При отсутствии может возвращать null.
   */
  public @Nullable
  NitriteExpression getFilter() {
    return filter;
  }

  /**
   * Возвращает параметры сортировки результатов.
   *
   * @return параметры сортировки результатов. При отсутствии может возвращать null.
   */
  public @Nullable NoSqlOrderOptions getOrder() {
    return order;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NitriteSource that = (NitriteSource) o;
    // The nullable filter and order go through Objects.equals, so two sources without a filter
    // still compare equal when everything else matches.
    return getAlias().equals(that.getAlias())
        && noSqlStoreId.equals(that.noSqlStoreId)
        && columns.equals(that.columns)
        && Objects.equals(filter, that.filter)
        && Objects.equals(order, that.order);
  }

  @Override
  public int hashCode() {
    return Objects.hash(getAlias(), noSqlStoreId, columns, filter, order);
  }

  @Override
  public String toString() {
    return "nitriteSource(" + getAlias() + ", " + noSqlStoreId + ", " + columns + ", " + filter + ", " + order + ")";
  }
}
