package com._1c.g5.v8.bm.core.internal;

/**
 * Transforms {@code long} value in some way.
 */
public interface ILongTransformer
{
    /**
     * Transforms given value.
     *
     * @param value value to transform
     * @return the result of transformation
     */
    long transform(long value);
}
