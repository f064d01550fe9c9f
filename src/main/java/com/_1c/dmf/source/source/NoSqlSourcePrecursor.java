/*
 * Aliased Source node that wraps another source under an alias, as an intermediate form meant for
 * conversion into a specific NoSQL source. Equality and hashing use both the alias and the wrapped
 * source.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceIdentifier;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * NoSql источник данных прекурсор для преобразования в специализированные NoSql источники данных.
 */
public final class NoSqlSourcePrecursor extends AliasedSource {
  private final Source source;

  /**
   * The alias goes to the parent constructor first. A null wrapped source then fails with
   * NullPointerException.
   */
  NoSqlSourcePrecursor(SourceIdentifier alias, Source source) {
    super(alias);
    Preconditions.checkNotNull(source, "source must not be null");

    this.source = source;
  }

  /**
   * Возвращает исходный источник данных.
   *
   * @return источник данных.
   */
  public Source getSource() {
    return source;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NoSqlSourcePrecursor that = (NoSqlSourcePrecursor) o;
    return getAlias().equals(that.getAlias())
        && source.equals(that.source);
  }

  @Override
  public int hashCode() {
    return Objects.hash(getAlias(), source);
  }

  @Override
  public String toString() {
    return "noSqlSourcePrecursor(" + getAlias() + ", " + source + ")";
  }
}
