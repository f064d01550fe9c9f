/*
 * Walks a source tree with the VoidSourceAggregator traversal and records each AliasedSource under
 * its alias in a map kept on the instance. Results build up across calls to visit, so an instance
 * walks one tree unless merged results are wanted. The getters return the live collections.
 */
package com._1c.dmf.internal.sourceframework.util;

import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.SqlSourceWrapper;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.source.AliasedSource;
import com._1c.dmf.source.source.Source;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

/**
 * Collects the aliased sources of the visited trees by alias. With {@code onlyTopLevel} only the sources whose
 * aliases are visible at the top are taken: an aliased source hides what is inside it, and the subqueries of
 * expressions are not entered. Otherwise the whole tree is searched; an alias that names two different sources
 * keeps the first and, when conflicts are collected, is reported as conflicting.
 */
public class SourceByAliasCollector extends VoidSourceAggregator
{
    /**
     * When set, an aliased source is recorded but not entered, and visits of expressions and
     * aggregates stop at once.
     */
    private final boolean onlyTopLevel;
    /**
     * When set, conflicts are recorded in either mode, onlyTopLevel included.
     */
    private final boolean collectConflicts;
    private final Map<SourceIdentifier, Source> aliasToSource = Maps.newHashMap();
    /**
     * Holds each alias that is met again with a different source object; the first source stays in
     * aliasToSource.
     */
    private final Set<SourceIdentifier> conflictingAliases = Sets.newHashSet();

    public SourceByAliasCollector()
    {
        this(false);
    }

    public SourceByAliasCollector(boolean onlyTopLevel)
    {
        this(onlyTopLevel, false);
    }

    public SourceByAliasCollector(boolean onlyTopLevel, boolean collectConflicts)
    {
        this.onlyTopLevel = onlyTopLevel;
        this.collectConflicts = collectConflicts;
    }

    /**
     * @return all aliased sources of the tree by alias
     */
    public static Map<SourceIdentifier, Source> getAliasToSource(Source source)
    {
        // A fresh collector walks the whole tree and ignores conflicts, so a duplicate alias
        // silently keeps its first source.
        SourceByAliasCollector collector = new SourceByAliasCollector();
        collector.visit(source);
        return collector.getAliasToSource();
    }

    @Override
    public Void visit(Source source)
    {
        if (source instanceof AliasedSource)
        {
            SourceIdentifier alias = ((AliasedSource)source).getAlias();
            Source known = aliasToSource.get(alias);
            if (known == null)
            {
                aliasToSource.put(alias, source);
            }
            else if (known != source && collectConflicts)
            {
                // The comparison is by identity: the same source object reached twice is not a
                // conflict, while two equal but distinct sources are.
                conflictingAliases.add(alias);
            }
            // Returning before super.visit leaves the children of the aliased source unwalked, so
            // only the outermost aliases are seen.
            if (onlyTopLevel)
            {
                return null;
            }
        }
        // An SQL source prepared by the optimizer holds no sources of its own.
        if (source instanceof SqlSourceWrapper)
        {
            return null;
        }
        return super.visit(source);
    }

    @Override
    public Void visit(SourceExpression expression)
    {
        // In top-level mode expressions are not entered, so sources inside subqueries are skipped;
        // marked SQL expressions are skipped in both modes.
        return onlyTopLevel || expression instanceof ISqlExpressionMarker ? null : super.visit(expression);
    }

    @Override
    public Void visit(BooleanSourceExpression expression)
    {
        return onlyTopLevel || expression instanceof ISqlExpressionMarker ? null : super.visit(expression);
    }

    @Override
    public Void visit(SourceAggregateFunction aggregateFunction)
    {
        // In top-level mode the arguments of aggregate functions are not walked either.
        return onlyTopLevel ? null : super.visit(aggregateFunction);
    }

    public Map<SourceIdentifier, Source> getAliasToSource()
    {
        return aliasToSource;
    }

    public Set<SourceIdentifier> getConflictingAliases()
    {
        return conflictingAliases;
    }
}
