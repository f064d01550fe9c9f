package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.types.struct.G5Structure;

import java.util.function.Supplier;

/**
 * In the write and delete callbacks, old data comes as a Supplier and is produced only if the
 * callback asks for it. New data is passed directly.
 */
public interface IObjectEntityCallbacks<TItem extends G5EntityObject, TData extends G5Structure>
{
    /**
     * Shared empty argument array, so callers need not allocate one per call.
     */
    final static Object[] NO_ARGS = {};

    /*
     * Called when an item is read from data layer
     */
    void onFill(TItem item);

    /*
     * Called when a copy of this item is made
     */
    void onCopy(TItem item, TData data);

    /*
     * Called when this item is created on basis
     */
    void onCreateOnBasis(TItem item, G5Structure basis);

    /*
     * Called before an object is written
     */
    void beforeWrite(TItem item, Supplier<TData> oldData, TData newData, WriteParameters writeParameters);

    /*
     * Called after an object is written
     */
    void afterWrite(TItem item, Supplier<TData> oldData, TData newData, WriteParameters writeParameters);

    /*
     * Called before an object is deleted
     */
    void beforeDelete(TItem item, Supplier<TData> oldData, DeleteParameters deleteParameters);

    /*
     * Called after an object is deleted
     */
    void afterDelete(TItem item, Supplier<TData> oldData, DeleteParameters deleteParameters);
}
