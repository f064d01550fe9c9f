/*
 * Source node pairing an input source with a boolean filter expression that rows must satisfy.
 * Both parts are required and fixed once stored; the source is checked before the filter, so when
 * both are null the error names the source. Two nodes are equal only when input and filter both
 * match, so the same filter over another source, or another filter over the same source, gives a
 * distinct node.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

/**
 * Rows of the source that satisfy the filter.
 */
public final class FilteredSource extends Source {
    private final Source source;
    private final BooleanSourceExpression filter;

    FilteredSource(Source source, BooleanSourceExpression filter) {
        Preconditions.checkNotNull(source, "source must not be null");
        this.source = source;
        Preconditions.checkNotNull(filter, "filter must not be null");
        this.filter = filter;
    }

    public Source getSource() {
        return source;
    }

    public BooleanSourceExpression getFilter() {
        return filter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FilteredSource that = (FilteredSource) o;
        return Objects.equals(source, that.source) && Objects.equals(filter, that.filter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), source, filter);
    }

    @Override
    public String toString() {
        return "filteredSource(" + source + ", " + filter + ")";
    }
}
