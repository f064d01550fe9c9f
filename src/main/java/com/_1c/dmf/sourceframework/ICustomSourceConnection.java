/*
 * Contract for a data source the program supplies. executeQuery returns rows as value arrays in
 * the order of the requested columns, optionally narrowed by a CustomSourceFilter.
 * getFilterableColumns declares which sets of columns such a filter may use.
 */
package com._1c.dmf.sourceframework;

import com._1c.dmf.source.SourceIdentifier;
import com.e1c.annotations.Nullable;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Connection to data of custom sources that the program supplies.
 */
public interface ICustomSourceConnection {

    /**
     * @param columns            the columns wanted, in this order in each row
     * @param filter             values the rows must have, or null for all rows
     * @param externalExpressions values of the external expressions of the source
     * @param customData         the data given with the source
     * @return rows, each an array of values in the order of columns
     */
    Iterator<Object[]> executeQuery(List<SourceIdentifier> columns, @Nullable CustomSourceFilter filter,
            Object[] externalExpressions, @Nullable Object customData);

    /**
     * @return the sets of columns by whose values the connection can filter rows; empty when it filters by none
     */
    default List<Set<SourceIdentifier>> getFilterableColumns() {
        // The default declares no filterable column sets, so an implementation that can filter
        // must override this.
        return Collections.emptyList();
    }
}
