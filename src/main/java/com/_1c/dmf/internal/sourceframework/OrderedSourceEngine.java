/*
 * Produces an ordered row set by feeding the base engine's rows through a portioner and then a
 * portion collector. A fresh MixedStorage backed by a DataSerializer holds the detached rows for
 * each call. The file also holds the ordering helpers used by the portioner and the union engine.
 * OrderBy pairs a column function with a direction, OrderComparator compares two value sequences
 * position by position, and RowOnDisk pairs a row's order values with its storage id.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.collect.MixedStorage;
import com._1c.dmf.internal.sourceframework.expression.ComposeSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.OrderedSource;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.text.Collator;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class OrderedSourceEngine extends TransformingSourceEngineBase {

  private final IOrderedRowsPortioner portioner;
  private final IOrderedRowsPortionCollector portionCollector;

  public OrderedSourceEngine(ISourceEngine baseSourceEngine, IOrderedRowsPortioner portioner,
                             IOrderedRowsPortionCollector portionCollector) {
    super(baseSourceEngine);
    Preconditions.checkNotNull(portioner, "portioner must not be null");
    Preconditions.checkNotNull(portionCollector, "portionCollector must not be null");
    this.portioner = portioner;
    this.portionCollector = portionCollector;
  }

  @Override
  public IRowSet getRowSet(@Nullable IRow externalRow) {
    // A new storage per call, so the ids handed out in one call never refer to rows from another
    // call.
    MixedStorage<IRow> rowStorage = new MixedStorage<>(new DataSerializer());
    IRowSet rowSet = baseSourceEngine.getRowSet(externalRow);
    ImmutableSet<SourceIdentifier> possibleSourceAliases = rowSet.getPossibleSourceAliases();
    ImmutableList<ColumnSourceExpression> columns = rowSet.getColumns();
    Iterator<List<Long>> portions = portioner.portion(rowStorage, rowSet);
    // The aliases and columns taken from the base row set are passed to the collector together
    // with the shared storage and the lazy portion iterator.
    return portionCollector.collectPortions(possibleSourceAliases, columns, rowStorage, rowSet, portions);
  }

  public static class OrderBy {

    private final ISourceExpressionFunction column;
    private final OrderedSource.Order order;

    /**
     * The given column function is composed with JoinedRightRowsSupplierHash.wrapObject under the
     * collator, so values are wrapped before they are compared. The private constructor makes this
     * factory the only way to build an OrderBy.
     */
    public static OrderBy orderBy(Collator collator, ISourceExpressionFunction column, OrderedSource.Order order) {
      return new OrderBy(new ComposeSourceExpressionFunction(column, s -> JoinedRightRowsSupplierHash
              .wrapObject(collator, s)), order);
    }

    private OrderBy(ISourceExpressionFunction column, OrderedSource.Order order) {
      Preconditions.checkNotNull(column, "column must not be null");
      Preconditions.checkNotNull(order, "order must not be null");
      this.column = column;
      this.order = order;
    }

    public ISourceExpressionFunction getColumn() {
      return column;
    }

    public OrderedSource.Order getOrder() {
      return order;
    }
  }

  static final class RowOnDisk implements Comparable<RowOnDisk> {

    private final OrderComparator comparator;
    private final List<Object> values;
    private final long id;

    RowOnDisk(OrderComparator comparator, List<Object> values, long id) {
      Preconditions.checkNotNull(comparator, "comparator must not be null");
      Preconditions.checkNotNull(values, "values must not be null");
      this.comparator = comparator;
      this.values = values;
      this.id = id;
    }

    @Override
    public int compareTo(RowOnDisk o) {
      // Equal order values are decided by storage id, so two RowOnDisk objects with different ids
      // never compare equal. Example: equal values with ids 3 and 7 give a negative result.
      int compareResult = comparator.compare(values.iterator(), o.values.iterator());
      return compareResult != 0
              ? compareResult
              : Long.compare(id, o.id);
    }

    public long getId() {
      return id;
    }
  }

  static final class OrderComparator implements Comparator<Iterator<Object>> {

    private final Collator collator;
    private final OrderedSource.Order[] orders;

    OrderComparator(Collator collator, OrderedSource.Order[] orders) {
      Preconditions.checkNotNull(collator, "collator must not be null");
      Preconditions.checkNotNull(orders, "orders must not be null");
      this.collator = collator;
      this.orders = orders;
    }

    /**
     * Reads exactly orders.length values from each iterator, one per position, and the first
     * position that differs decides the result. A null sorts before any non-null value in
     * ascending order, and a descending order also reverses where nulls go. Example: ASC, lhs
     * null, rhs 5 gives -1; under DESC the result is 1.
     */
    @Override
    public int compare(Iterator<Object> left, Iterator<Object> right) {
      for (int i = 0; i < orders.length; i++) {
        Object lhs = left.next();
        Object rhs = right.next();
        int compareResult;
        if (lhs != null && rhs != null) {
          // Only the right-hand value decides whether the collator is used; any other pair is
          // compared through the left value's Comparable implementation.
          if (rhs instanceof String) {
            compareResult = collator.compare(lhs, rhs);
          } else {
            compareResult = ((Comparable) lhs).compareTo(rhs);
          }
        } else if (lhs == null && rhs == null) {
          compareResult = 0;
        } else {
          compareResult = lhs == null ? -1 : 1;
        }
        if (compareResult != 0) {
          // Example: orders [ASC, DESC] with values (1, "a") against (1, "b"). Position 0 gives 0;
          // position 1 gives a negative collator result, which DESC turns positive.
          return orders[i].equals(OrderedSource.Order.ASC) ? compareResult : -compareResult;
        }
      }
      return 0;
    }
  }
}
