/*
 * Adapts a NoSQL document iterator into an IRowSet whose rows expose document properties as typed
 * columns. getRowSet bundles the column metadata into one NoSqlRowSetInfo, wraps the document
 * iterator in RowWrapperIterator and hands both to RowSetFromIterator, passing the document
 * iterator again as a single-element list. RowWrapperIterator reuses one mutable NoSqlRow and only
 * swaps the document under it on each next(), so a row from getRow shows whatever document is
 * current. getDetachedRow copies every column value into a DetachedSourceRow, which keeps its
 * values after the iterator moves on.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.nosql.INoSqlDocument;
import com._1c.dmf.nosql.INoSqlDocumentIterator;
import com._1c.dmf.source.IEntityWithColumns;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.ColumnNameAndClass;
import com.e1c.g5rt.utils.common.BigDecimalUtil;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Iterator;

public final class NoSqlRowSet {

  private NoSqlRowSet() {
  }

  /**
   * One NoSqlRowSetInfo instance is shared by the reusable row and by RowSetFromIterator, so both
   * report the same alias and columns.
   */
  public static IRowSet getRowSet(SourceIdentifier alias, ImmutableList<ColumnSourceExpression> columnsOrder,
                                  ImmutableMap<SourceIdentifier, Integer> columnsMap,
                                  ImmutableList<ColumnNameAndClass> columns, INoSqlDocumentIterator iterator) {
    NoSqlRowSetInfo noSqlRowSetInfo = new NoSqlRowSetInfo(alias, columnsOrder, columnsMap, columns);
    return new RowSetFromIterator(new RowWrapperIterator(iterator, noSqlRowSetInfo), noSqlRowSetInfo,
            Collections.singletonList(iterator));
  }

  /**
   * Acts as both the iterator and the wrapper it yields: next() returns this, so a caller must
   * read or detach the row before calling next() again.
   */
  private static final class RowWrapperIterator implements Iterator<RowSetFromIterator.IRowWrapper>,
          RowSetFromIterator.IRowWrapper {

    private final INoSqlDocumentIterator iterator;
    /**
     * The single row instance reused for every document; only its document field changes.
     */
    private final NoSqlRow row;

    private RowWrapperIterator(INoSqlDocumentIterator iterator, NoSqlRowSetInfo noSqlRowSetInfo) {
      this.iterator = iterator;
      row = new NoSqlRow(noSqlRowSetInfo);
    }

    @Override
    public boolean hasNext() {
      return iterator.hasNext();
    }

    @Override
    public RowSetFromIterator.IRowWrapper next() {
      // Every IRow previously obtained through getRow now reads this new document.
      row.document = iterator.next();
      return this;
    }

    @Override
    public IRow getRow() {
      return row;
    }

    @Override
    public IRow getDetachedRow() {
      // Copies the current values so they stay valid after the next call to next().
      return row.detach();
    }
  }

  private static final class NoSqlRow implements IRow {

    private final NoSqlRowSetInfo noSqlRowSetInfo;

    /**
     * Holds no document until the wrapper's first next() sets it, and is overwritten on every
     * later next().
     */
    private INoSqlDocument document;

    private NoSqlRow(NoSqlRowSetInfo noSqlRowSetInfo) {
      this.noSqlRowSetInfo = noSqlRowSetInfo;
    }

    @Override
    public Object getObject(SourceIdentifier sourceAlias, SourceIdentifier columnName) {
      // The alias is checked and the name is turned into an index by the shared metadata, then the
      // value is read by index.
      return getObject(noSqlRowSetInfo.getColumnIndex(sourceAlias, columnName));
    }

    @Override
    public Object getObject(int columnIndex) {
      ColumnNameAndClass nameAndClass = noSqlRowSetInfo.getNameAndClass(columnIndex);
      // The property is looked up by its column name. If the value is not an instance of the
      // declared column class, the column reads as null rather than failing. A missing or null
      // property also reads as null, because isInstance(null) is false. Example: a column declared
      // as String over a property holding Integer 5 yields null.
      Object result = document.getProperty(nameAndClass.getColumnName());
      if (!nameAndClass.getColumnClass().isInstance(result)) {
        return null;
      }
      // Decimal values are passed through BigDecimalUtil.normalize before they are returned, so
      // detached copies hold the normalized form too.
      if (result instanceof BigDecimal) {
        return BigDecimalUtil.normalize((BigDecimal) result);
      }
      return result;
    }

    @Override
    public ImmutableSet<SourceIdentifier> getPossibleSourceAliases() {
      return noSqlRowSetInfo.getPossibleSourceAliases();
    }

    @Override
    public ImmutableList<ColumnSourceExpression> getColumns() {
      return noSqlRowSetInfo.getColumns();
    }

    public IRow detach() {
      return noSqlRowSetInfo.getDetachedRow(this);
    }
  }

  /**
   * Immutable column metadata shared by the row set, the reusable row and every detached copy.
   */
  private static final class NoSqlRowSetInfo implements IEntityWithColumns {

    private final SourceIdentifier alias;
    private final ImmutableList<ColumnSourceExpression> columnsOrder;
    /**
     * Maps a column name to its position in columns; each index is expected to be a valid position
     * in that list.
     */
    private final ImmutableMap<SourceIdentifier, Integer> columnsMap;
    /**
     * Per position, the document property name to read and the class the value must have.
     */
    private final ImmutableList<ColumnNameAndClass> columns;
    /**
     * Built on the first call to getPossibleSourceAliases and reused afterwards; it always holds
     * just the single alias.
     */
    private transient ImmutableSet<SourceIdentifier> possibleSourceAliases = null;

    private NoSqlRowSetInfo(SourceIdentifier alias, ImmutableList<ColumnSourceExpression> columnsOrder,
                            ImmutableMap<SourceIdentifier, Integer> columnsMap,
                            ImmutableList<ColumnNameAndClass> columns) {
      Preconditions.checkNotNull(alias, "alias must not be null");
      Preconditions.checkNotNull(columnsOrder, "columnsOrder must not be null");
      Preconditions.checkNotNull(columnsMap, "columnsMap must not be null");
      Preconditions.checkNotNull(columns, "columns must not be null");
      this.alias = alias;
      this.columnsOrder = columnsOrder;
      this.columnsMap = columnsMap;
      this.columns = columns;
    }

    @Override
    public ImmutableSet<SourceIdentifier> getPossibleSourceAliases() {
      if (possibleSourceAliases == null) {
        possibleSourceAliases = ImmutableSet.of(alias);
      }
      return possibleSourceAliases;
    }

    @Override
    public ImmutableList<ColumnSourceExpression> getColumns() {
      return columnsOrder;
    }

    public int getColumnIndex(SourceIdentifier sourceAlias, SourceIdentifier columnName) {
      // The requested alias is checked against this row set's one alias before the column name is
      // looked up.
      SourceFrameworkPreconditions.checkAlias(sourceAlias, alias);
      Integer columnIndex = columnsMap.get(columnName);
      if (columnIndex == null) {
        // An unknown column name is reported as a SourceException naming that column.
        throw new SourceException(IMessagesList.Messages.row_does_not_contain_column(columnName.getName()));
      }
      return columnIndex;
    }

    public ColumnNameAndClass getNameAndClass(int columnIndex) {
      return columns.get(columnIndex);
    }

    public IRow getDetachedRow(IRow row) {
      // Values are read through row.getObject(i), so the copy gets the same type filtering and
      // decimal normalization. Positions 0..n-1 line up with the indices in columnsMap, which the
      // detached row receives as well.
      Object[] data = new Object[columns.size()];
      for (int i = 0; i < columns.size(); i++) {
        data[i] = row.getObject(i);
      }
      return new DetachedSourceRow(alias, columnsMap, data);
    }
  }
}
