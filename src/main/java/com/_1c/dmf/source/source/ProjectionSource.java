package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Источник, в котором указаны выражения для колонок, которые вернёт этот источник.
 * По сути, в рамках Source это простая проекция.
 */
public final class ProjectionSource extends AliasedSource {

  private final Source source;
  private final OrderedColumns<SourceExpression> columns;

  /**
   * Column expressions are expected to refer to the wrapped source. This constructor does not
   * check that.
   */
  ProjectionSource(SourceIdentifier alias, Source source, OrderedColumns<SourceExpression> columns) {
    super(alias);
    Preconditions.checkNotNull(source, "source must not be null");
    Preconditions.checkNotNull(columns, "columns must not be null");

    this.source = source;
    this.columns = columns;
  }

  /**
   * Возвращает источник данных.
   *
   * @return источник данных.
   */
  public Source getSource() {
    return source;
  }

  /**
   * Возвращает список наименований возвращаемых колонок и выражений, по которым из данных
   * исходного источника получаются эти колонки.
   * Все SourceExpression в ColumnExpressions относятся к {@link #getSource()}.
   *
   * @return список наименований возвращаемых колонок и выражений.
   */
  public OrderedColumns<SourceExpression> getColumns() {
    return columns;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProjectionSource that = (ProjectionSource) o;
    // Alias takes part in equality but not in hashCode. That stays consistent because equal
    // objects still get equal hashes.
    return source.equals(that.source)
        && columns.equals(that.columns)
        && getAlias().equals(that.getAlias());
  }

  @Override
  public int hashCode() {
    // The alias is left out of the hash, so projections that differ only by alias collide in
    // hash-based collections.
    return Objects.hash(source, columns);
  }

  @Override
  public String toString() {
    return "projectionSource(" + getAlias() + ", " + source + ", " + columns + ")";
  }
}
