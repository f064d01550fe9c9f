/*
 * Splits an ordered row set into consecutive portions and stores each row, detached, in a
 * MixedStorage; every portion is returned as the list of storage ids of its rows. IteratorImpl
 * reads one row ahead: each portion starts at the row on which the previous portion stopped, and a
 * strategy decides whether each following row still belongs to it. The single-portion strategy
 * keeps every row in one portion. The order-based strategy starts a new portion when the values of
 * its order-by columns differ from those of the portion's first row. The first portion is read as
 * soon as portion() is called.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.collect.MixedStorage;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.source.OrderedSource;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.text.Collator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class OrderedRowsPortionerBase implements IOrderedRowsPortioner {

  /**
   * One shared instance, because SinglePortionStrategy keeps no state.
   */
  private static final IOrderedRowsPortioner SINGLE_PORTION =
          new OrderedRowsPortionerBase(new SinglePortionStrategy());

  private final IPortionStrategy portionStrategy;

  private OrderedRowsPortionerBase(IPortionStrategy portionStrategy) {
    this.portionStrategy = portionStrategy;
  }

  public static IOrderedRowsPortioner singlePortionPortioner() {
    return SINGLE_PORTION;
  }

  /**
   * The comparator's direction array is built from the same list in the same order, so the i-th
   * column value is compared under the i-th direction.
   */
  public static IOrderedRowsPortioner orderBasedPortioner(Collator collator,
                                                         List<OrderedSourceEngine.OrderBy> order) {
    return new OrderedRowsPortionerBase(new OrderStartPortionStrategy(order,
            new OrderedSourceEngine.OrderComparator(collator, StreamSupport.stream(order)
                                                       .map(OrderedSourceEngine.OrderBy::getOrder)
                                                       .toArray(OrderedSource.Order[]::new))));
  }

  @Override
  public Iterator<List<Long>> portion(MixedStorage<IRow> rowStorage, IRowSet rowSet) {
    return new IteratorImpl(portionStrategy, rowStorage, rowSet);
  }

  private static final class IteratorImpl implements Iterator<List<Long>> {

    private final IPortionStrategy portionStrategy;
    private final MixedStorage<IRow> rowStorage;
    private final IRowSet rowSet;

    /**
     * Non-null means a collected portion that has not been handed out yet; next() clears it.
     */
    private List<Long> portion;
    private boolean finished;

    private IteratorImpl(IPortionStrategy portionStrategy, MixedStorage<IRow> rowStorage, IRowSet rowSet) {
      this.portionStrategy = portionStrategy;
      this.rowStorage = rowStorage;
      this.rowSet = rowSet;
      // Moves the row set to its first row. An empty row set leaves the iterator finished with no
      // portion; otherwise the first portion is collected right away.
      finished = !rowSet.next();
      portion = null;
      if (!finished) {
        getPortion();
      }
    }

    @Override
    public boolean hasNext() {
      // A new portion can still be collected while the row set is not finished. At that point the
      // row set sits on the row that ended the previous portion, and that row has not been stored
      // yet.
      if (finished && portion == null) {
        return false;
      }
      if (portion == null) {
        getPortion();
      }
      return true;
    }

    @Override
    public List<Long> next() {
      if (portion == null) {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        // The hasNext call above must have filled the portion.
        Preconditions.checkState(portion != null);
      }
      List<Long> result = portion;
      portion = null;
      return result;
    }

    /**
     * Example with order keys A, A, B: the first call stores rows 0 and 1 and stops on B without
     * storing it; the next call starts from B, stores it, finds no further row and sets finished.
     */
    private void getPortion() {
      portion = Lists.newArrayList();
      // The current row always opens the portion, and the strategy takes its reference values from
      // that row.
      IRow firstRow = rowSet.getDetachedRow();
      addDetachedRow(firstRow);
      portionStrategy.init(firstRow);
      while (true) {
        if (!rowSet.next()) {
          finished = true;
          break;
        }
        // The strategy sees the live, non-detached row; a row is detached and stored only if it
        // belongs. The row that ends a portion stays current for the next one.
        if (!portionStrategy.isSamePortion(rowSet.getRow())) {
          break;
        }
        addDetachedRow(rowSet.getDetachedRow());
      }
    }

    private void addDetachedRow(IRow row) {
      // Each stored row gets a storage id, and the ids are kept in the order the rows were read.
      long id = rowStorage.addAndGetId(row);
      portion.add(id);
    }
  }

  private interface IPortionStrategy {
    void init(IRow row);
    boolean isSamePortion(IRow row);
  }

  private static final class SinglePortionStrategy implements IPortionStrategy {
    @Override
    public void init(IRow row) {
    }

    @Override
    public boolean isSamePortion(IRow row) {
      return true;
    }
  }

  private static final class OrderStartPortionStrategy implements IPortionStrategy {

    private final List<OrderedSourceEngine.OrderBy> startOrder;
    private final OrderedSourceEngine.OrderComparator comparator;
    private List<Object> values;

    private OrderStartPortionStrategy(List<OrderedSourceEngine.OrderBy> startOrder,
                                      OrderedSourceEngine.OrderComparator comparator) {
      this.startOrder = startOrder;
      this.comparator = comparator;
    }

    @Override
    public void init(IRow row) {
      // Evaluates each order-by column function once on the portion's first row and keeps the
      // results as the reference key.
      values = StreamSupport.stream(startOrder)
              .map(OrderedSourceEngine.OrderBy::getColumn)
              .map(it -> it.apply(row))
              .collect(Collectors.toList());
    }

    @Override
    public boolean isSamePortion(IRow row) {
      // A result of 0 means every order-by value equals the reference value, so the sort direction
      // does not matter here.
      return comparator.compare(values.iterator(),
              StreamSupport.stream(startOrder)
                           .map(OrderedSourceEngine.OrderBy::getColumn)
                           .map(it -> it.apply(row))
                           .iterator()) == 0;
    }
  }
}
