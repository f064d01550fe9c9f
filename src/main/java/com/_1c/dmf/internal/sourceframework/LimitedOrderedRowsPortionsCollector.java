/*
 * Returns rows ordered by a list of OrderBy columns, optimised for callers that read at most
 * expectedRowsLimit of them. Row ids arrive in portions, are resolved through the row storage and
 * kept in a TreeSet capped at the limit, while displaced or rejected ids are set aside. The
 * returned row set first serves the kept rows in order; if asked for more, it hands the set-aside
 * ids and any unread portions to SimpleOrderedRowsPortionsCollector and delegates every call to
 * that row set.
 */
package com._1c.dmf.internal.sourceframework;

import static com._1c.dmf.internal.sourceframework.SourceFrameworkPreconditions.checkCurrentRow;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static java8.util.stream.Collectors.toList;
import static java8.util.stream.StreamSupport.stream;

import com._1c.dmf.common.collect.MixedStorage;
import com._1c.dmf.internal.sourceframework.OrderedSourceEngine.OrderBy;
import com._1c.dmf.internal.sourceframework.OrderedSourceEngine.OrderComparator;
import com._1c.dmf.internal.sourceframework.OrderedSourceEngine.RowOnDisk;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.OrderedSource;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.text.Collator;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Orders rows and keeps at most expectedRowsLimit best of them.<br>
 *
 * When the limit is reached, every next row is compared with the worst kept row. If worse, its id is put aside,
 * else it replaces the worst kept row, whose id is put aside.<br>
 *
 * If more rows are requested than the limit, uses {@link SimpleOrderedRowsPortionsCollector}
 */
public final class LimitedOrderedRowsPortionsCollector implements IOrderedRowsPortionCollector {

	private static final Logger LOGGER = LoggerFactory.getLogger(LimitedOrderedRowsPortionsCollector.class);

	private final List<OrderBy> order;
	private final OrderComparator comparator;
	private final int expectedRowsLimit;

	public LimitedOrderedRowsPortionsCollector(Collator collator, List<OrderBy> order, int expectedRowsLimit) {
		checkNotNull(collator, "collator must not be null");
		checkNotNull(order, "order must not be null");
		checkArgument(expectedRowsLimit > 0, "expectedRowsLimit has to be a positive number");
		this.order = order;
		// The comparator gets only the sort directions; each RowOnDisk carries the matching column
		// values in the same order.
		this.comparator = new OrderedSourceEngine.OrderComparator(collator,
				stream(this.order).map(OrderBy::getOrder).toArray(OrderedSource.Order[]::new));
		this.expectedRowsLimit = expectedRowsLimit;
	}

	@Override
	public IRowSet collectPortions(ImmutableSet<SourceIdentifier> possibleSourceAliases,
			ImmutableList<ColumnSourceExpression> columns, MixedStorage<IRow> rowStorage, IRowSet rowSetToClose,
			final Iterator<List<Long>> portions) {

		// the tree set never holds more than expectedRowsLimit rows
		TreeSet<RowOnDisk> orderedRows = Sets.newTreeSet();
		List<Long> leftRowIds = Lists.newArrayList();
		// Each id is resolved to its row once here, and only the ordering values plus the id are
		// kept in the RowOnDisk.
		Iterator<List<RowOnDisk>> rowOnDiskIterator = Iterators.transform(portions, portion -> stream(portion)
				.map(id -> {
					IRow row = rowStorage.getById(id);
					return new RowOnDisk(comparator, stream(order).map(OrderBy::getColumn)
							.map(column -> column.apply(row)).collect(toList()), id);
				})
				.collect(toList()));
		while (rowOnDiskIterator.hasNext()) {
			final List<RowOnDisk> rowsOfPortion = rowOnDiskIterator.next();
			for (RowOnDisk rowOnDisk : rowsOfPortion) {
				// Example with a limit of three and values 5, 1, 4, 2 in ascending order: after 5,
				// 1 and 4 the set is {1, 4, 5}; 2 is compared with the worst kept value, 5, and is
				// better, so 5's id goes to leftRowIds and the set becomes {1, 2, 4}.
				if (orderedRows.size() == expectedRowsLimit) {
					// The descending iterator's first element is the worst row kept so far.
					RowOnDisk lastRow = orderedRows.descendingIterator().next();

					// Only a strictly better row displaces the worst; an equal row is set aside.
					if (lastRow.compareTo(rowOnDisk) > 0) {
						// new row is better than "worst" in treeSet
						leftRowIds.add(lastRow.getId());
						orderedRows.remove(lastRow);
						orderedRows.add(rowOnDisk);
					} else {
						leftRowIds.add(rowOnDisk.getId());
					}
				} else {
					orderedRows.add(rowOnDisk);
				}
			}

			// Once the set is full after a portion, the remaining portions are not read here and
			// stay in the iterator passed to the row set.
			if (orderedRows.size() == expectedRowsLimit) {
				break;
			}
		}

		return new OrderedRowSetWithExpectedRows(possibleSourceAliases, columns, rowSetToClose, rowStorage,
				orderedRows.iterator(), leftRowIds, portions);
	}

	/**
	 * Serves the kept rows, then switches for good to a row set built from the set-aside ids and
	 * unread portions; otherRowSet being non-null marks that switch for every method.
	 */
	private final class OrderedRowSetWithExpectedRows implements IRowSet {
		private final ImmutableSet<SourceIdentifier> possibleSourceAliases;
		private final ImmutableList<ColumnSourceExpression> columns;
		private final IRowSet rowSetToClose;
		private final MixedStorage<IRow> rows;
		private final Iterator<RowOnDisk> iterator;
		private final List<Long> leftRowIds;
		private final Iterator<List<Long>> leftPortions;
		private IRow currentDetachedRow;

		private IRowSet otherRowSet;


		OrderedRowSetWithExpectedRows(ImmutableSet<SourceIdentifier> possibleSourceAliases,
				ImmutableList<ColumnSourceExpression> columns, IRowSet rowSetToClose, MixedStorage<IRow> rows,
				Iterator<RowOnDisk> iterator, List<Long> leftRowIds, Iterator<List<Long>> leftPortions) {

			checkNotNull(possibleSourceAliases, "possibleSourceAliases must not be null");
			checkNotNull(columns, "columns must not be null");
			checkNotNull(rowSetToClose, "rowSetToClose must not be null");
			checkNotNull(rows, "rows must not be null");
			checkNotNull(iterator, "iterator must not be null");
			checkNotNull(leftRowIds, "leftRowIds must not be null");
			checkNotNull(leftPortions, "leftPortions must not be null");

			this.possibleSourceAliases = possibleSourceAliases;
			this.columns = columns;
			this.rowSetToClose = rowSetToClose;
			this.rows = rows;
			this.iterator = iterator;
			this.leftRowIds = leftRowIds;
			this.leftPortions = leftPortions;
			otherRowSet = null;
		}

		@Override
		public boolean next() {
			if (otherRowSet != null) {
				return otherRowSet.next();
			}
			if (iterator.hasNext()) {
				// The kept rows are fetched from storage only now, one per next call.
				currentDetachedRow = rows.getById(iterator.next().getId());
				return true;
			}

			LOGGER.warn("Exceeded limit of " + expectedRowsLimit + " during iteration");
			// Set-aside ids are read first, followed by the portions the collector never consumed.
			Iterator<List<Long>> leftDataIterator =
					Iterators.concat(Collections.singletonList(leftRowIds).iterator(), leftPortions);
			otherRowSet = new SimpleOrderedRowsPortionsCollector(order, comparator)
					.collectPortions(possibleSourceAliases, columns, rows, rowSetToClose, leftDataIterator);
			return otherRowSet.next();
		}

		@Override
		public IRow getRow() {
			if (otherRowSet != null) {
				return otherRowSet.getRow();
			}
			checkCurrentRow(currentDetachedRow);
			return currentDetachedRow;
		}

		@Override
		public IRow getDetachedRow() {
			if (otherRowSet != null) {
				return otherRowSet.getDetachedRow();
			}
			checkCurrentRow(currentDetachedRow);
			return currentDetachedRow;
		}

		/**
		 * After the switch, closing goes only to the delegate, which was given the same storage
		 * and rowSetToClose; otherwise rowSetToClose is closed even if closing the storage throws.
		 */
		@Override
		public void close() {
			if (otherRowSet != null) {
				otherRowSet.close();
			} else {
				try {
					rows.close();
				} finally {
					rowSetToClose.close();
				}
			}
		}

		@Override
		public ImmutableSet<SourceIdentifier> getPossibleSourceAliases() {
			return possibleSourceAliases;
		}

		@Override
		public ImmutableList<ColumnSourceExpression> getColumns() {
			return columns;
		}
	}
}
