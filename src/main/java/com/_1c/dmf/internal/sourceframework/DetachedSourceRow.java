/*
 * A row that keeps its values in an array, with a map from column name to array index, under a
 * single alias, so it does not depend on any row set. Named lookup goes through the map, and the
 * column list is derived from the map's indices. Its custom serializer writes, for each row, an
 * index into a list of column maps, the value count, the values, and an index into a list of
 * aliases. Those lists belong to the serializer instance, so equal maps and aliases are recorded
 * only once.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.collect.IDataInput;
import com._1c.dmf.common.collect.IDataOutput;
import com._1c.dmf.common.collect.IDataSerializer;
import com._1c.dmf.source.ICustomSerializableRow;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import java8.util.function.Functions;

final class DetachedSourceRow extends AbstractEntityWithColumns implements IRow, Serializable, ICustomSerializableRow
{

    private final SourceIdentifier alias;

    private final ImmutableMap<SourceIdentifier, Integer> columnsMap;

    private final Object[] data;

    DetachedSourceRow(SourceIdentifier alias, ImmutableMap<SourceIdentifier, Integer> columnsMap, Object[] data)
    {
        Preconditions.checkNotNull(alias, "alias must not be null");
        Preconditions.checkNotNull(columnsMap, "columnsMap must not be null");
        Preconditions.checkNotNull(data, "data must not be null");
        // Each column must have exactly one value slot.
        Preconditions.checkArgument(columnsMap.size() == data.length, "columnsMap and data must have same length");
        this.alias = alias;
        this.columnsMap = columnsMap;
        this.data = data;
    }

    @Override
    public Object getObject(SourceIdentifier sourceAlias, SourceIdentifier columnName)
    {
        SourceFrameworkPreconditions.checkAlias(sourceAlias, alias);
        Preconditions.checkNotNull(columnName, "columnName must not be null");
        Integer columnIndex = columnsMap.get(columnName);
        if (columnIndex == null)
        {
            // A column that is not in the map throws SourceException.
            throw new SourceException(IMessagesList.Messages.row_does_not_contain_column(columnName.getName()));
        }
        return data[columnIndex];
    }

    @Override
    public Object getObject(int columnIndex)
    {
        // Positional access has no checks, so an index out of range throws
        // ArrayIndexOutOfBoundsException.
        return data[columnIndex];
    }

    @Override
    protected ImmutableList<ColumnSourceExpression> computeColumns()
    {
        // Columns are placed by their map index and keep their names as column identifiers.
        return computeColumns(columnsMap, alias, Functions.identity());
    }

    @Override
    public IDataSerializer<IRow> getSerializer()
    {
        // A new serializer with empty tables is returned on every call.
        return new RowSerializer();
    }

    private static class RowSerializer implements IDataSerializer<IRow>
    {
        /**
         * Shared by every row serialized or deserialized through this instance; both lists only
         * grow.
         */
        private List<ImmutableMap<SourceIdentifier, Integer>> columnMaps = Lists.newArrayList();

        private List<SourceIdentifier> sourceAliases = Lists.newArrayList();

        @Override
        public void serialize(IDataOutput dataOutput, IRow value) throws IOException
        {
            DetachedSourceRow row = (DetachedSourceRow)value;
            // Only the map's index is written, not the map itself, so reading needs a serializer
            // that already holds that map at the same index.
            int columnMapsIdx = getColumnMapsIdx(row.columnsMap);
            dataOutput.writeInt(columnMapsIdx);
            dataOutput.writeInt(row.data.length);
            for (Object o : row.data)
            {
                dataOutput.writeObject(o);
            }
            // The alias index is written after the values, and deserialize reads the fields back
            // in this same order.
            int sourceAliasIdx = getSourceAliasIdx(row.alias);
            dataOutput.writeInt(sourceAliasIdx);
        }

        private int getColumnMapsIdx(ImmutableMap<SourceIdentifier, Integer> columnsMap)
        {
            // indexOf compares with equals, so equal maps share an index. For example, a first map
            // M gets 0, a later map equal to M also gets 0, and a different map gets 1.
            int idx = columnMaps.indexOf(columnsMap);
            if (idx == -1)
            {
                idx = columnMaps.size();
                columnMaps.add(columnsMap);
            }
            return idx;
        }

        private int getSourceAliasIdx(SourceIdentifier sourceAlias)
        {
            int idx = sourceAliases.indexOf(sourceAlias);
            if (idx == -1)
            {
                idx = sourceAliases.size();
                sourceAliases.add(sourceAlias);
            }
            return idx;
        }

        @Override
        public IRow deserialize(IDataInput dataInput) throws IOException
        {
            int columnsMapIdx = dataInput.readInt();
            int dataLength = dataInput.readInt();
            Object[] data = new Object[dataLength];
            for (int j = 0; j < dataLength; j++)
            {
                data[j] = dataInput.readObject();
            }
            int sourceAliasIdx = dataInput.readInt();
            // An index that this serializer has not recorded makes get throw
            // IndexOutOfBoundsException.
            return new DetachedSourceRow(sourceAliases.get(sourceAliasIdx), columnMaps.get(columnsMapIdx), data);
        }
    }
}
