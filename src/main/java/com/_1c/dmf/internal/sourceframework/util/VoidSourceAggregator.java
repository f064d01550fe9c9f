/*
 * Walks a whole source tree, SQL parts included, for side effects only.
 */
package com._1c.dmf.internal.sourceframework.util;

import com._1c.dmf.sourceframework.visitor.SqlSourceAggregator;
import com._1c.dmf.sqlframework.visitor.BaseSqlAggregator;

/**
 * A visitor that walks a whole source tree for its side effects; every visit gives null.
 */
public class VoidSourceAggregator extends SqlSourceAggregator<Void>
{
    public VoidSourceAggregator()
    {
        // The SQL aggregator is built with null and with a combiner that discards both results, so
        // SQL parts also yield null.
        super(new BaseSqlAggregator<Void>(null, (a, b) -> null));
    }
}
