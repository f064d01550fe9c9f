/*
 * Sorts rows that arrive as portions of storage ids and exposes them as a row set. collectPortions
 * reads each portion's rows from the MixedStorage and computes one key per order column. It sorts
 * each portion on its own and appends it to a single list of id-and-key entries. The returned
 * OrderedRowSet walks that list and fetches each row from the same storage again by id. The
 * storage is used by both steps and is closed by the row set, together with the row set passed in
 * for closing.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.collect.MixedStorage;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.OrderedSource;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.text.Collator;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Простая реализация интерфейса {@link IOrderedRowsPortionCollector}.
 *
 * Кратко: <li>Для каждой строки порции вычисляем значения полей упорядочивания и создаем структурку
 * RowOnDisk, ссылающуюся на строку по id. <li>Сортируем каждую порцию отдельно и дописываем ее в общий
 * лист. <li>Потом, когда идем по строкам, то достаем их из хранилища по id.
 */
public final class SimpleOrderedRowsPortionsCollector implements IOrderedRowsPortionCollector
{
    /**
     * The key list of each entry is built in this sequence, one value per element, and the
     * comparator sees the keys in that same position order.
     */
    private final List<OrderedSourceEngine.OrderBy> order;
    private final OrderedSourceEngine.OrderComparator comparator;

    public SimpleOrderedRowsPortionsCollector(Collator collator, List<OrderedSourceEngine.OrderBy> order)
    {
        this.order = order;
        // Directions are taken from order in the same sequence, so key i of an entry is paired
        // with the direction of element i; the collator is handed to the comparator as given.
        this.comparator = new OrderedSourceEngine.OrderComparator(collator,
            StreamSupport.stream(order).map(OrderedSourceEngine.OrderBy::getOrder)
                .toArray(OrderedSource.Order[]::new));
    }

    /**
     * Unlike the public constructor, this one does not derive the comparator from order, so the
     * two are used exactly as passed in.
     */
    SimpleOrderedRowsPortionsCollector(List<OrderedSourceEngine.OrderBy> order,
        OrderedSourceEngine.OrderComparator comparator)
    {
        this.order = order;
        this.comparator = comparator;
    }

    @Override
    public IRowSet collectPortions(ImmutableSet<SourceIdentifier> possibleSourceAliases,
        ImmutableList<ColumnSourceExpression> columns, MixedStorage<IRow> rowStorage,
        IRowSet rowSetToClose, Iterator<List<Long>> portions)
    {
        // Holds one entry per id of every portion, so all keys stay in memory until the row set is
        // built; the rows themselves are not kept here.
        List<OrderedSourceEngine.RowOnDisk> sortedRows = Lists.newArrayList();
        while (portions.hasNext())
        {
            List<Long> portion = portions.next();
            List<OrderedSourceEngine.RowOnDisk> rowsOfPortion = StreamSupport.stream(portion)
                .map((id) ->
                {
                    // Each row is read from storage here only to compute its keys; OrderedRowSet
                    // reads it again by id during iteration.
                    IRow row = rowStorage.getById(id);
                    return new OrderedSourceEngine.RowOnDisk(comparator,
                        StreamSupport.stream(order)
                            .map(OrderedSourceEngine.OrderBy::getColumn)
                            .map((column) -> column.apply(row))
                            .collect(Collectors.toList()),
                        id);
                })
                .collect(Collectors.toList());
            // Sorting is per portion, and portions are appended in arrival order with no merge
            // between them: portions [3, 1] and [2], whose keys rank like the ids, give 1, 3, 2.
            Collections.sort(rowsOfPortion);
            sortedRows.addAll(rowsOfPortion);

        }

        // When portions is empty, the row set yields no rows, but closing it still closes both the
        // storage and rowSetToClose.
        return new OrderedRowSet(possibleSourceAliases, columns, rowSetToClose, rowStorage,
            sortedRows.iterator());
    }

    /**
     * Реализация IRowSet на структурке упорядоченных строк
     */
    private static final class OrderedRowSet implements IRowSet
    {
        private final ImmutableSet<SourceIdentifier> possibleSourceAliases;
        private final ImmutableList<ColumnSourceExpression> columns;
        private final IRowSet rowSetToClose;
        private final MixedStorage<IRow> rows;
        /**
         * This is a single pass over the sorted entries, so the row set can be iterated only once.
         */
        private final Iterator<OrderedSourceEngine.RowOnDisk> iterator;
        /**
         * Текущая строка, полученная из хранилища при последнем вызове {@link #next()}.
         */
        private IRow currentDetachedRow;

        /**
         * @param possibleSourceAliases
         *            Возможные алиасы в которых может находиться строка.
         * @param columns
         *            Список выходных полей
         * @param rowSetToClose
         *            Сет, который нужно будет закрыть вместе с этим.
         * @param rows
         *            Хранилище строк
         * @param iterator
         *            Итератор по отсортированным ссылкам на строки
         */
        OrderedRowSet(ImmutableSet<SourceIdentifier> possibleSourceAliases,
            ImmutableList<ColumnSourceExpression> columns, IRowSet rowSetToClose,
            MixedStorage<IRow> rows, Iterator<OrderedSourceEngine.RowOnDisk> iterator)
        {
            Preconditions.checkNotNull(possibleSourceAliases, "possibleSourceAliases must not be null");
            Preconditions.checkNotNull(columns, "columns must not be null");
            Preconditions.checkNotNull(rowSetToClose, "rowSetToClose must not be null");
            Preconditions.checkNotNull(rows, "rows must not be null");
            Preconditions.checkNotNull(iterator, "iterator must not be null");

            this.possibleSourceAliases = possibleSourceAliases;
            this.columns = columns;
            this.rowSetToClose = rowSetToClose;
            this.rows = rows;
            this.iterator = iterator;
        }

        @Override
        public boolean next()
        {
            if (iterator.hasNext())
            {
                // When the iterator is exhausted, currentDetachedRow is not cleared and keeps the
                // last row fetched.
                currentDetachedRow = this.rows.getById(iterator.next().getId());
                return true;
            }
            return false;
        }

        @Override
        public IRow getRow()
        {
            SourceFrameworkPreconditions.checkCurrentRow(currentDetachedRow);
            return currentDetachedRow;
        }

        @Override
        public IRow getDetachedRow()
        {
            // Returns the same instance as getRow; no copy is made here.
            SourceFrameworkPreconditions.checkCurrentRow(currentDetachedRow);
            return currentDetachedRow;
        }

        @Override
        public void close()
        {
            // The storage is closed first; the finally block closes rowSetToClose even when
            // closing the storage throws.
            try
            {
                rows.close();
            }
            finally
            {
                rowSetToClose.close();
            }
        }

        @Override
        public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
        {
            return possibleSourceAliases;
        }

        @Override
        public ImmutableList<ColumnSourceExpression> getColumns()
        {
            return columns;
        }
    }
}
