/*
 * Records the source alias of every aliased column reference met while walking a tree. The set
 * only grows, so an instance that is reused accumulates aliases.
 */
package com._1c.dmf.internal.sourceframework.util;

import com._1c.dmf.source.SourceIdentifier;
import com.google.common.collect.Sets;

import java.util.Set;

/**
 * Collects the source aliases that the columns in the visited tree refer to.
 */
public class UsedAliasesCollector extends VoidSourceAggregator
{
    private final Set<SourceIdentifier> usedAliases = Sets.newHashSet();

    @Override
    protected Void visitAliasedColumnSourceExpression(SourceIdentifier sourceAlias, SourceIdentifier columnName)
    {
        // The column name is ignored, so t.a and t.b both add only t.
        usedAliases.add(sourceAlias);
        return null;
    }

    public Set<SourceIdentifier> getUsedAliases()
    {
        return usedAliases;
    }
}
