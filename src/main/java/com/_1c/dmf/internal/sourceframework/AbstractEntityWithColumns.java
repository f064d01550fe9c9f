/*
 * Builds a row-like entity's column list and the set of source aliases those columns use,
 * computing each one on first access and keeping it for later calls. Subclasses supply
 * computeColumns, usually through the static helper that places each column at the index its map
 * gives. The alias set is derived from getColumns, so asking for aliases first also computes the
 * columns. Both caches are transient, so after Java deserialization they are null again and are
 * rebuilt on the next call.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IEntityWithColumns;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import java8.util.Maps;
import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * A base class for entities whose columns and possible source aliases are computed lazily.
 */
public abstract class AbstractEntityWithColumns implements IEntityWithColumns
{

    private transient ImmutableSet<SourceIdentifier> possibleSourceAliases = null;

    private transient ImmutableList<ColumnSourceExpression> columns = null;

    @Override
    public final ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
    {
        if (possibleSourceAliases == null)
        {
            possibleSourceAliases = computePossibleAliases();
        }
        return possibleSourceAliases;
    }

    @Override
    public final ImmutableList<ColumnSourceExpression> getColumns()
    {
        if (columns == null)
        {
            columns = computeColumns();
        }
        return columns;
    }

    protected abstract ImmutableList<ColumnSourceExpression> computeColumns();

    /**
     * Builds a list in which each key becomes a column under the given alias, placed at the index
     * given by its map value; for example {a→1, b→0} with alias t gives [t.b, t.a]. The values
     * must be exactly 0 to size-1: a value outside that range makes set throw, and a slot left
     * empty stays null, which ImmutableList.copyOf rejects.
     */
    protected static <T> ImmutableList<ColumnSourceExpression> computeColumns(Map<T, Integer> columnsMap, final SourceIdentifier alias, final Function<T, SourceIdentifier> toColumn)
    {
        // The list is pre-filled with nulls so that set can fill positions in any order, as the
        // map is iterated.
        List<ColumnSourceExpression> result = Lists.newArrayList(Collections.<ColumnSourceExpression> nCopies(columnsMap.size(), null));
        Maps.forEach(columnsMap, (key, value) -> result.set(value, SourceExpressions.column(alias, toColumn.apply(key))));
        return ImmutableList.copyOf(result);
    }

    private ImmutableSet<SourceIdentifier> computePossibleAliases()
    {
        return computePossibleAliases(getColumns());
    }

    static ImmutableSet<SourceIdentifier> computePossibleAliases(List<ColumnSourceExpression> columns)
    {
        // Duplicate aliases collapse into one entry, and an empty column list gives an empty set.
        return ImmutableSet.copyOf(StreamSupport.stream(columns).map(ColumnSourceExpression::getSourceAlias).collect(Collectors.toSet()));
    }
}
