/*
 * Combines the row sets of several engines into one row set ordered by chosen columns. getRowSet
 * opens every child row set with the same external row and exposes each through its current row.
 * MergeIterator then combines them under RowComparator. Each merged row is shown through one
 * reused ResetAliasRow, which carries the union's alias and column map. When distinct is set, the
 * result is wrapped in DistinctRowSet, and the final row set is combined with the external row
 * through RowSetWithExternal.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.MergeIterator;
import com._1c.dmf.source.IEntityWithColumns;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.source.OrderedSource;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.text.Collator;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import java8.util.J8Arrays;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class OrderedUnionSourceEngine implements ISourceEngine {

  private final Collator collator;
  private final SourceIdentifier alias;
  private final ImmutableMap<SourceIdentifier, Integer> columnsMap;
  private final IEntityWithColumns columnsInfo;
  private final ImmutableList<ISourceEngine> engines;
  private final boolean distinct;
  /**
   * Built once in the constructor from the order column indices and directions, and shared by
   * every row set this engine produces.
   */
  private final RowComparator comparator;

  public OrderedUnionSourceEngine(Collator collator, SourceIdentifier alias,
                                  ImmutableMap<SourceIdentifier, Integer> columnsMap, IEntityWithColumns columnsInfo,
                                  ImmutableList<ISourceEngine> engines, boolean distinct, int[] orderByColumnIndices,
                                  OrderedSource.Order[] orders) {
    Preconditions.checkNotNull(collator, "collator must not be null");
    Preconditions.checkNotNull(alias, "alias must not be null");
    Preconditions.checkNotNull(columnsMap, "columnsMap must not be null");
    Preconditions.checkNotNull(columnsInfo, "columnsInfo must not be null");
    Preconditions.checkNotNull(engines, "engines must not be null");
    this.collator = collator;
    this.alias = alias;
    this.columnsMap = columnsMap;
    this.columnsInfo = columnsInfo;
    this.engines = engines;
    this.distinct = distinct;
    comparator = new RowComparator(orderByColumnIndices, collator, orders);
  }

  @Override
  public IRowSet getRowSet(@Nullable IRow externalRow) {
    // Child row sets are opened in the order of the engines list; the same list is also handed to
    // RowSetFromIterator.
    List<IRowSet> rowSets = StreamSupport.stream(engines)
                                         .map(engine -> engine.getRowSet(externalRow))
                                         .collect(Collectors.toList());
    List<MergeIterator.IValueAndIterator<IRow>> iterators = StreamSupport.stream(rowSets)
                                                           .map(OrderByValueAndIterator::new)
                                                           .collect(Collectors.toList());
    MergeIterator<IRow> mergeIterator = MergeIterator.create(comparator, iterators);
    OrderedUnionIterator iterator = new OrderedUnionIterator(mergeIterator,
                                                             new ResetAliasRow(alias, columnsMap, columnsInfo));
    IRowSet rowSet = new RowSetFromIterator(iterator, columnsInfo, rowSets);
    if (distinct) {
      // Duplicates are removed only after merging, comparing strings with the same collator as the
      // ordering.
      rowSet = new DistinctSourceEngine.DistinctRowSet(collator, rowSet);
    }
    return RowSetWithExternal.create(rowSet, externalRow);
  }

  private static final class RowComparator implements Comparator<IRow> {

    private final int[] orderByColumnIndices;
    private final OrderedSourceEngine.OrderComparator comparator;

    private RowComparator(int[] orderByColumnIndices, Collator collator, OrderedSource.Order[] orders) {
      Preconditions.checkNotNull(orderByColumnIndices, "orderByColumnIndices must not be null");
      Preconditions.checkNotNull(orders, "orders must not be null");
      // The i-th column index is paired with the i-th direction. Example: indices {2, 0} with
      // {ASC, DESC} compare column 2 ascending, then column 0 descending.
      Preconditions.checkArgument(orderByColumnIndices.length == orders.length,
                                  "orderByColumnIndices and orders must be the same size");
      this.orderByColumnIndices = orderByColumnIndices;
      comparator = new OrderedSourceEngine.OrderComparator(collator, orders);
    }

    @Override
    public int compare(IRow lhs, IRow rhs) {
      // Lazily yields each row's values at the order column indices, so only the positions the
      // comparator reaches are read.
      return comparator.compare(J8Arrays.stream(orderByColumnIndices).mapToObj(lhs::getObject).iterator(),
                                J8Arrays.stream(orderByColumnIndices).mapToObj(rhs::getObject).iterator());
    }
  }

  /**
   * Serves as both the iterator and the wrapper it yields; next() points the shared row at the
   * next merged row and returns this.
   */
  private static final class OrderedUnionIterator implements Iterator<RowSetFromIterator.IRowWrapper>,
          RowSetFromIterator.IRowWrapper {

    private final Iterator<IRow> realIterator;
    private final ResetAliasRow row;

    private OrderedUnionIterator(Iterator<IRow> realIterator, ResetAliasRow row) {
      Preconditions.checkNotNull(realIterator, "realIterator must not be null");
      Preconditions.checkNotNull(row, "row must not be null");
      this.realIterator = realIterator;
      this.row = row;
    }

    @Override
    public boolean hasNext() {
      return realIterator.hasNext();
    }

    @Override
    public RowSetFromIterator.IRowWrapper next() {
      // Any IRow obtained earlier from getRow now shows the newly merged row.
      row.setRealRow(realIterator.next());
      return this;
    }

    @Override
    public IRow getRow() {
      return row;
    }

    @Override
    public IRow getDetachedRow() {
      // Copies the current values so they outlive the next call to next().
      return row.detach();
    }
  }

  private static final class OrderByValueAndIterator implements MergeIterator.IValueAndIterator<IRow> {

    private final IRowSet rowSet;

    private OrderByValueAndIterator(IRowSet rowSet) {
      Preconditions.checkNotNull(rowSet, "rowSet must not be null");
      this.rowSet = rowSet;
    }

    @Override
    public IRow getValue() {
      // Returns the child row set's current row, which changes whenever that row set is advanced.
      return rowSet.getRow();
    }

    @Override
    public boolean doNextIfPossible() {
      // Advances the child row set and reports whether it now has a current row.
      return rowSet.next();
    }
  }
}
