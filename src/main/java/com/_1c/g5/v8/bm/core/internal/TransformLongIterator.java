/*
 * Wraps a long iterator and passes each value it yields through a transformer, so callers see a
 * transformed sequence of the same length and order as the source.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.collections.IBmLongIterator;

import java.util.NoSuchElementException;

/**
 * Преобразует исходные значения по требуемой {@link ILongTransformer} логике.
 */
public final class TransformLongIterator implements IBmLongIterator {

    private IBmLongIterator targetIterator;
    private ILongTransformer transformer;

    public TransformLongIterator(IBmLongIterator targetIterator, ILongTransformer transformer) {
        BmAssert.isLegal(targetIterator != null, "Argument 'targetIterator' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(transformer != null, "Argument 'transformer' may not be null"); //$NON-NLS-1$

        this.targetIterator = targetIterator;
        this.transformer = transformer;
    }

    @Override
    public boolean hasNext() {
        return targetIterator.hasNext();
    }

    @Override
    public long next() {
        // Checking the source first makes exhaustion raise NoSuchElementException whatever the
        // source's own next would do, and the transformer is not called.
        if (!targetIterator.hasNext())
            throw new NoSuchElementException();
        return transformer.transform(targetIterator.next());
    }

}
