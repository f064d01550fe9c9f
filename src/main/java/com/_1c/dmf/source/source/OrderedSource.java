package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Objects;

/**
 * Источник данных с сортировкой.
 */
public final class OrderedSource extends Source {
  private final Source source;
  private final ImmutableList<OrderBy> order;

  /**
   * An empty order list is accepted. Earlier entries in the list take priority when sorting.
   */
  OrderedSource(Source source, ImmutableList<OrderBy> order) {
    Preconditions.checkNotNull(source, "source must not be null");
    Preconditions.checkNotNull(order, "order must not be null");

    this.source = source;
    this.order = order;
  }

  /**
   * Источник данных, который должен быть упорядочен.
   *
   * @return источник данных.
   */
  public Source getSource() {
    return source;
  }

  /**
   * Порядок сортировки строк источника данных.
   *
   * @return список с порядком сортировки. Может быть пустым.
   * Элементы списка расположены в порядке приоритета сортировки.
   */
  public ImmutableList<OrderBy> getOrder() {
    return order;
  }

  /**
   * Порядок сортировки значений.
   */
  public enum Order {
    /**
     * Each sort entry must state one of these directions. The entry's constructor rejects null.
     */
    ASC,
    DESC
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderedSource that = (OrderedSource) o;
    // Sorting priority is part of equality: the same keys in a different order are not equal.
    return source.equals(that.source) && order.equals(that.order);
  }

  @Override
  public int hashCode() {
    return Objects.hash(source, order);
  }

  @Override
  public String toString() {
    return "orderedSource(" + source + ", " + order + ")";
  }

  /**
   * Выражения для сортировки.
   */
  public static final class OrderBy implements Serializable {
    /**
     * Both the expression and the direction are non-null after construction.
     */
    private final SourceExpression column;
    private final Order order;

    OrderBy(SourceExpression column, Order order) {
      Preconditions.checkNotNull(column, "column must not be null");
      Preconditions.checkNotNull(order, "order must not be null");

      this.column = column;
      this.order = order;
    }

    /**
     * Возвращает выражение для сортировки.
     *
     * @return выражение для сортировки.
     */
    public SourceExpression getColumn() {
      return column;
    }

    /**
     * Возвращает порядок сортировки значений.
     *
     * @return порядок сортировки значений.
     */
    public Order getOrder() {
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
      OrderBy orderBy = (OrderBy) o;
      // Direction is an enum, so == is a full comparison.
      return column.equals(orderBy.column)
          && order == orderBy.order;
    }

    @Override
    public int hashCode() {
      return Objects.hash(column, order);
    }

    @Override
    public String toString() {
      return "orderBy(" + column + ", " + order + ")";
    }
  }
}
