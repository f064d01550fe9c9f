/*
 * Source node that numbers the rows of an input source under an alias, using a list of window
 * expressions and a start-number expression, all required. An empty window list is accepted; with
 * no window values there is nothing to restart the count on. Equality checks the alias first, then
 * input, window and start number, the window as an ordered list.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

/**
 * Rows of the source with their number (starting from startNumber) in a row number column; numbering restarts for each new value of the window expressions.
 */
public final class RowNumeratorSource extends AliasedSource {
    private final Source source;
    private final ImmutableList<SourceExpression> window;
    private final SourceExpression startNumber;

    RowNumeratorSource(SourceIdentifier alias, Source source, ImmutableList<SourceExpression> window, SourceExpression startNumber) {
        super(alias);
        Preconditions.checkNotNull(source, "source must not be null");
        this.source = source;
        Preconditions.checkNotNull(window, "window must not be null");
        this.window = window;
        Preconditions.checkNotNull(startNumber, "startNumber must not be null");
        this.startNumber = startNumber;
    }

    public Source getSource() {
        return source;
    }

    public ImmutableList<SourceExpression> getWindow() {
        return window;
    }

    /**
     * An expression rather than an int; with a start of 1 and a window on one column, three rows
     * sharing a value are numbered 1, 2, 3 and the next value starts again at 1.
     */
    public SourceExpression getStartNumber() {
        return startNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The classes already match here, so the cast cannot fail; a differing alias ends the
        // comparison before the nested source is compared.
        if (!getAlias().equals(((AliasedSource) o).getAlias())) {
            return false;
        }
        RowNumeratorSource that = (RowNumeratorSource) o;
        return Objects.equals(source, that.source) && Objects.equals(window, that.window) && Objects.equals(startNumber, that.startNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), getAlias(), source, window, startNumber);
    }

    @Override
    public String toString() {
        return "rowNumeratorSource(" + getAlias() + ", " + source + ", " + window + ", " + startNumber + ")";
    }
}
