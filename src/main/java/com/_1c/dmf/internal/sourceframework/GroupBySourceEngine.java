/*
 * Evaluates a grouping source: each output row holds the key values of one group followed by the
 * values of aggregators fed with every input row of that group. getRowSet picks a group supplier,
 * either an ordered one that streams runs of adjacent equal keys or a hash one that first reads
 * the whole input into a multimap keyed by group values. GroupByRowSet then pulls groups one at a
 * time, drains each group's rows through the aggregators and builds a detached row. Keys compare
 * through GroupColumnValues, whose equality uses collator-wrapped values. With no group-by
 * columns, an empty input still yields one output row.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.collect.DiskHashTable;
import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.OrderedColumns;
import com._1c.dmf.sourceframework.SourceAggregator;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.text.Collator;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.lang.Iterables;
import java8.util.function.Functions;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class GroupBySourceEngine implements ISourceEngine
{
    private final Collator collator;
    private final SourceIdentifier alias;
    private final ISourceEngine sourceEngine;
    /**
     * These aggregators belong to the engine and are re-initialized for every group, so their
     * values are read right after that group has been drained.
     */
    private final OrderedColumns<SourceAggregator> columns;
    private final OrderedColumns<ISourceExpressionFunction> groupByColumns;
    /**
     * True selects the streaming OrderedGroupSupplier, false the buffering HashGroupSupplier.
     */
    private final boolean isOrdered;

    /**
     * Maps each output column name to its index in the data array built by GroupByRowSet.next.
     */
    private final ImmutableMap<SourceIdentifier, Integer> columnsMap;

    public GroupBySourceEngine(
        Collator collator,
        SourceIdentifier alias,
        ISourceEngine sourceEngine,
        OrderedColumns<SourceAggregator> columns,
        OrderedColumns<ISourceExpressionFunction> groupByColumns,
        boolean isOrdered)
    {
        Preconditions.checkNotNull(collator, "collator must not be null");
        Preconditions.checkNotNull(alias, "alias must not be null");
        Preconditions.checkNotNull(sourceEngine, "sourceEngine must not be null");
        Preconditions.checkNotNull(columns, "columns must not be null");
        Preconditions.checkNotNull(groupByColumns, "groupByColumns must not be null");
        this.collator = collator;
        this.alias = alias;
        this.sourceEngine = sourceEngine;
        this.columns = columns;
        this.groupByColumns = groupByColumns;
        this.isOrdered = isOrdered;

        columnsMap = buildColumnsMap();
    }

    /**
     * Numbers group-by columns first, then aggregate columns, matching the output data layout; for
     * example, group by A, B with aggregate S gives A at 0, B at 1 and S at 2. Guava's builder
     * fails on build if a name appears twice across both lists.
     */
    private ImmutableMap<SourceIdentifier, Integer> buildColumnsMap()
    {
        ImmutableMap.Builder<SourceIdentifier, Integer> columnsMapBuilder =
            ImmutableMap.builderWithExpectedSize(groupByColumns.size() + columns.size());

        int i = 0;
        for (SourceIdentifier columnName : groupByColumns.getColumnNames())
        {
            columnsMapBuilder.put(columnName, i++);
        }

        for (SourceIdentifier columnName : columns.getColumnNames())
        {
            columnsMapBuilder.put(columnName, i++);
        }

        return columnsMapBuilder.build();
    }

    /**
     * Hands out groups in turn and returns null once there are none left; closing releases the
     * input row set.
     */
    private interface IGroupSupplier extends AutoCloseable
    {
        @Nullable
        Group getNextGroup();

        @Override
        void close();
    }

    /**
     * Evaluates every group-by expression against the row, in column order, to form the group key.
     */
    private GroupColumnValues getColumnValues(IRow row)
    {
        List<Object> keyValues = StreamSupport.stream(groupByColumns.getColumnExpressions())
            .map(function -> function.apply(row))
            .collect(Collectors.toList());
        return new GroupColumnValues(collator, keyValues);
    }

    /**
     * Group key that keeps the raw values for output but compares and hashes by the
     * collator-wrapped values, so it works both as a hash key and for comparing consecutive rows.
     */
    private static class GroupColumnValues
    {
        private final Collator collator;
        private final List<Object> columnValues;
        /**
         * Built on first use by equals or hashCode and then reused, since keys are hashed and
         * compared many times.
         */
        private transient List<Object> comparableColumnValues = null;

        private GroupColumnValues(Collator collator, List<Object> columnValues)
        {
            Preconditions.checkNotNull(collator, "collator must not be null");
            Preconditions.checkNotNull(columnValues, "columnValues must not be null");
            this.collator = collator;
            this.columnValues = columnValues;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (o == null || getClass() != o.getClass())
            {
                return false;
            }

            GroupColumnValues that = (GroupColumnValues) o;

            return getComparableColumnValues().equals(that.getComparableColumnValues());
        }

        @Override
        public int hashCode()
        {
            return getComparableColumnValues().hashCode();
        }

        /**
         * Wraps each raw value with the collator, keeping the same order; columnValues is never
         * changed here, so the cached list stays valid.
         */
        private List<Object> getComparableColumnValues()
        {
            if (comparableColumnValues == null)
            {
                comparableColumnValues = StreamSupport.stream(columnValues)
                    .map(s -> JoinedRightRowsSupplierHash.wrapObject(collator, s))
                    .collect(Collectors.toList());
            }
            return comparableColumnValues;
        }
    }

    /**
     * One group's key together with a row set over only that group's input rows.
     */
    private static class Group
    {
        private final GroupColumnValues groupColumnValues;
        private final IRowSet rowSet;

        private Group(GroupColumnValues groupColumnValues, IRowSet rowSet)
        {
            Preconditions.checkNotNull(groupColumnValues, "groupColumnValues must not be null");
            Preconditions.checkNotNull(rowSet, "rowSet must not be null");
            this.groupColumnValues = groupColumnValues;
            this.rowSet = rowSet;
        }

        public List<Object> getGroupByColumns()
        {
            return groupColumnValues.columnValues;
        }

        public IRowSet getRowSet()
        {
            return rowSet;
        }
    }

    /**
     * Used only when there are no group-by columns, so the key list is empty; the group has no
     * rows, so the aggregators are initialized but never applied.
     */
    private Group emptyGroup()
    {
        return new Group(
            new GroupColumnValues(collator, Collections.nCopies(groupByColumns.size(), null)),
            new JoinedRowSet.RowSetFromIterator(Collections.emptyListIterator()));
    }

    /**
     * Reads the whole input on the first getNextGroup and buckets detached rows by key. It then
     * hands out one group per distinct key in HashSet iteration order, which need not match input
     * order.
     */
    private class HashGroupSupplier implements IGroupSupplier
    {
        private IRowSet rowSet;
        private Multimap<GroupColumnValues, IRow> rowsByColumnValues;
        private List<GroupColumnValues> rowsByColumnValuesKeys;
        private int keyIndex;
        private boolean rowsByColumnValuesBuilt;

        /**
         * Row count above which the in-memory multimap is moved into a DiskHashTable; 128 * 1024
         * is 131072 entries.
         */
        private static final int MAX_IN_MEMORY_MULTIMAP_SIZE = 128 * 1024;

        private HashGroupSupplier(IRowSet rowSet)
        {
            Preconditions.checkNotNull(rowSet, "rowSet must not be null");
            this.rowSet = rowSet;
        }

        @Override
        @Nullable
        public Group getNextGroup()
        {
            if (!rowsByColumnValuesBuilt)
            {
                buildRowsByColumnValues();
            }

            // Reached when all keys have been handed out, or when the input was empty.
            if (keyIndex == rowsByColumnValuesKeys.size())
            {
                if (keyIndex == 0 && groupByColumns.size() == 0)
                {
                    /*
                     * If unordered group by has no columns then it can be considered like ordered
                     * group by where everything is grouped into one group.
                     */
                    keyIndex = 1;
                    // Padding the key list to size 1 means the next call sees keyIndex 1 equal to
                    // size 1 with keyIndex no longer 0, so it returns null instead of a second
                    // empty group.
                    rowsByColumnValuesKeys.add(null);
                    return emptyGroup();
                }

                return null;
            }

            GroupColumnValues groupByColumnValues = rowsByColumnValuesKeys.get(keyIndex);
            Collection<IRow> rows = rowsByColumnValues.get(groupByColumnValues);
            Group group = new Group(groupByColumnValues, new JoinedRowSet.RowSetFromIterator(rows.iterator()));
            keyIndex++;
            return group;
        }

        /**
         * Consumes and closes the input row set; the field is cleared afterwards, so close does
         * not close it a second time.
         */
        private void buildRowsByColumnValues()
        {
            boolean multimapInMemory = true;
            rowsByColumnValues = ArrayListMultimap.create();
            Set<GroupColumnValues> keys = Sets.newHashSet();

            try (IRowSet rowSet = this.rowSet)
            {
                while (rowSet.next())
                {
                    // Checked before each insert, so the switch happens on the row after the
                    // multimap exceeds the limit, that is after 131073 rows. The disk table is
                    // sized at twice the current count and receives every entry gathered so far.
                    if (multimapInMemory && rowsByColumnValues.size() > MAX_IN_MEMORY_MULTIMAP_SIZE)
                    {
                        // Store multimap on disk
                        DiskHashTable<GroupColumnValues, IRow> newMultimap =
                            DiskHashTable.create(new DataSerializer(), 2 * rowsByColumnValues.size());
                        newMultimap.putAll(rowsByColumnValues);
                        rowsByColumnValues = newMultimap;
                        multimapInMemory = false;
                    }

                    // Detached, because the stored rows must outlive the cursor's move to the next
                    // row.
                    IRow row = rowSet.getDetachedRow();
                    GroupColumnValues columnValues = getColumnValues(row);
                    rowsByColumnValues.put(columnValues, row);
                    // Distinct keys are also kept in a separate set, which fixes the order of
                    // groups in rowsByColumnValuesKeys.
                    keys.add(columnValues);
                }
            }

            this.rowSet = null;

            rowsByColumnValuesKeys = Lists.newArrayList(keys);
            keyIndex = 0;
            rowsByColumnValuesBuilt = true;
        }

        @Override
        public void close()
        {
            if (rowSet != null)
            {
                rowSet.close();
            }
        }
    }

    /**
     * Streams groups from input whose equal keys are adjacent, sharing one cursor between the
     * supplier and the current group's row set. A key that appears in two separate runs gives two
     * groups.
     */
    private class OrderedGroupSupplier implements IGroupSupplier
    {
        private IRowSet rowSet;
        private boolean somethingReturned;
        /**
         * Key of the row the cursor already stands on, which starts the next group; null means a
         * new row must be read, either at the start or after the input has ended.
         */
        private GroupColumnValues currentValues;

        private OrderedGroupSupplier(IRowSet rowSet)
        {
            Preconditions.checkNotNull(rowSet, "rowSet must not be null");
            this.rowSet = rowSet;
            this.somethingReturned = false;
            this.currentValues = null;
        }

        @Override
        @Nullable
        public Group getNextGroup()
        {
            if (currentValues == null)
            {
                // rowSet becomes null once a GroupRowSet has seen the input end.
                if (rowSet == null || !rowSet.next())
                {
                    // As in the hash supplier, empty input with no group-by columns yields one
                    // empty group, and only once.
                    if (!somethingReturned && groupByColumns.size() == 0)
                    {
                        somethingReturned = true;
                        return emptyGroup();
                    }

                    return null;
                }

                IRow row = rowSet.getRow();
                currentValues = getColumnValues(row);
            }

            somethingReturned = true;
            // The returned group must be drained before the next getNextGroup call, because both
            // read the same cursor; GroupByRowSet.next drains it.
            return new Group(currentValues, new GroupRowSet());
        }

        @Override
        public void close()
        {
            if (rowSet != null)
            {
                rowSet.close();
            }
        }

        /**
         * Row set over one run of equal keys, reading directly from the supplier's cursor.
         */
        private class GroupRowSet implements IRowSet
        {
            private boolean firstRow;

            private GroupRowSet()
            {
                firstRow = true;
            }

            @Override
            public boolean next()
            {
                // getNextGroup has already read the first row, so the first call only reports it.
                if (firstRow)
                {
                    firstRow = false;
                    return true;
                }

                if (!rowSet.next())
                {
                    rowSet.close();
                    currentValues = null;
                    rowSet = null;
                    return false;
                }

                IRow row = rowSet.getRow();
                GroupColumnValues newValues = getColumnValues(row);
                // A different key ends this group. The cursor stays on that row and currentValues
                // now holds its key, so the next getNextGroup starts from it without reading.
                if (!currentValues.equals(newValues))
                {
                    currentValues = newValues;
                    return false;
                }

                return true;
            }

            @Override
            public IRow getRow()
            {
                return rowSet.getRow();
            }

            @Override
            public IRow getDetachedRow()
            {
                return rowSet.getDetachedRow();
            }

            /**
             * Does nothing, because the cursor belongs to the supplier and must stay open for
             * later groups.
             */
            @Override
            public void close()
            {
            }

            @Override
            public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
            {
                return rowSet.getPossibleSourceAliases();
            }

            @Override
            public ImmutableList<ColumnSourceExpression> getColumns()
            {
                return rowSet.getColumns();
            }
        }
    }

    private class GroupByRowSet extends AbstractEntityWithColumns implements IRowSet
    {
        private final IGroupSupplier groupSupplier;

        private IRow row;

        private GroupByRowSet(IGroupSupplier groupSupplier)
        {
            Preconditions.checkNotNull(groupSupplier, "groupSupplier must not be null");
            this.groupSupplier = groupSupplier;
        }

        @Override
        public boolean next()
        {
            // Each call consumes exactly one group and produces exactly one output row.
            Group group = groupSupplier.getNextGroup();
            if (group == null)
            {
                return false;
            }

            // Init aggregates
            Iterables.forEach(columns.getColumnExpressions(), SourceAggregator::init);

            // Every row of the group passes through the aggregators before any aggregate value is
            // read below.
            try (IRowSet rowSet = group.getRowSet())
            {
                while (rowSet.next())
                {
                    IRow row = rowSet.getRow();

                    // Compute aggregates
                    Iterables.forEach(columns.getColumnExpressions(), sourceAggregator -> sourceAggregator.apply(row));
                }
            }

            int i = 0;
            // Key values come first, then aggregate values, in the index order of columnsMap.
            Object[] data = new Object[groupByColumns.size() + columns.size()];

            for (Object groupByColumnValue : group.getGroupByColumns())
            {
                data[i++] = groupByColumnValue;
            }

            for (SourceAggregator columnAggregator : columns.getColumnExpressions())
            {
                data[i++] = columnAggregator.getValue();
            }

            // A new detached row is built for every group, so rows returned earlier stay
            // unchanged; getRow and getDetachedRow both return it.
            row = new DetachedSourceRow(alias, columnsMap, data);
            return true;
        }

        @Override
        public IRow getRow()
        {
            return row;
        }

        @Override
        public IRow getDetachedRow()
        {
            return row;
        }

        @Override
        public void close()
        {
            // Closes the input through the supplier; the hash supplier's input may already have
            // been closed and released.
            groupSupplier.close();
        }

        @Override
        protected ImmutableList<ColumnSourceExpression> computeColumns()
        {
            return computeColumns(columnsMap, alias, Functions.identity());
        }
    }

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow)
    {
        // The input row set is opened here with the same external row and handed to the supplier,
        // which owns it and closes it.
        IGroupSupplier groupSupplier;
        if (isOrdered)
        {
            groupSupplier = new OrderedGroupSupplier(sourceEngine.getRowSet(externalRow));
        }
        else
        {
            groupSupplier = new HashGroupSupplier(sourceEngine.getRowSet(externalRow));
        }

        return RowSetWithExternal.create(new GroupByRowSet(groupSupplier), externalRow);
    }
}
