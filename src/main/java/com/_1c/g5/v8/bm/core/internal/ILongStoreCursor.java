package com._1c.g5.v8.bm.core.internal;

/**
 * Allows iterating over <code>long</code> values stored in a store.
 */
public interface ILongStoreCursor
{
    /**
     * Moves cursor to the next element.
     *
     * @return result of the move
     * 
     * @throws InternalStoreException in case of error
     */
    boolean next()
        throws InternalStoreException;
    
    /**
     * @return the value under current position of the cursor
     * @throws InternalStoreException in case of error
     */
    long get()
        throws InternalStoreException;

}
