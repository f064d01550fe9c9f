/*
 * Custom source connection whose only operation always fails, so any attempt to read data through
 * it surfaces at once as an exception.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.sourceframework.CustomSourceFilter;
import com._1c.dmf.sourceframework.ICustomSourceConnection;
import com.e1c.annotations.Nullable;

import java.util.Iterator;
import java.util.List;

/**
 * {@link ICustomSourceConnection} that throws {@link UnsupportedOperationException} when queried.
 */
class InaccessibleCustomSourceConnection implements ICustomSourceConnection
{
    @Override
    public Iterator<Object[]> executeQuery(List<SourceIdentifier> columns, @Nullable CustomSourceFilter filter,
        Object[] externalExpressions, @Nullable Object customData)
    {
        // The arguments are ignored; the call fails whatever they hold.
        throw new UnsupportedOperationException();
    }
}
