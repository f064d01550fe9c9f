/*
 * Collects the checks the row sets share. checkCurrentRow turns a missing current row into a
 * SourceException with the shared message, and checkAlias rejects a lookup for any alias but the
 * row's own.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * Checks shared by the row sets and rows of the engines.
 */
public final class SourceFrameworkPreconditions
{
    private SourceFrameworkPreconditions()
    {
    }

    /**
     * @throws SourceException if the row set is not positioned on a row
     */
    public static void checkCurrentRow(@Nullable Object currentRow)
    {
        // Takes any object, so a caller can pass its current row, its wrapper or a row chosen by a
        // condition, as DualSourceEngine does.
        if (currentRow == null)
        {
            throw new SourceException(IMessagesList.Messages.row_set_does_not_have_current_row());
        }
    }

    /**
     * @throws IllegalArgumentException if the requested alias is not the row's own alias
     */
    public static void checkAlias(SourceIdentifier sourceAlias, SourceIdentifier alias)
    {
        Preconditions.checkNotNull(sourceAlias, "sourceAlias must not be null");
        // A null sourceAlias has already failed with NullPointerException, so this reports only a
        // mismatch; alias is the row's own.
        Preconditions.checkArgument(alias.equals(sourceAlias), "Unknown source alias %s, expected %s", sourceAlias,
            alias);
    }
}
