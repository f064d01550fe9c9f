package com._1c.dmf.source.source;

import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Источник данных после обрезки.
 */
public final class LimitedSource extends Source {
  private final Source source;
  private final int limit;

  /**
   * The limit is stored as given. This constructor puts no range on it, so zero and negative
   * values pass.
   */
  LimitedSource(Source source, int limit) {
    Preconditions.checkNotNull(source, "source must not be null");

    this.source = source;
    this.limit = limit;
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
   * Возвращает после какого числа строк обрезать данные.
   *
   * @return число строк для обрезки данных.
   */
  public int getLimit() {
    return limit;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LimitedSource that = (LimitedSource) o;
    // The cheap int comparison runs first, so sources with different limits are never walked.
    return limit == that.limit
        && source.equals(that.source);
  }

  @Override
  public int hashCode() {
    return Objects.hash(source, limit);
  }

  @Override
  public String toString() {
    return "limitedSource(" + source + ", " + limit + ")";
  }
}
