/*
 * Exposes a global context with its attached objects, either without the context through get() or
 * including it through the indexed views.
 */
package com.e1c.g5rt.xbsl.api;

import java.util.List;

/**
 * The global context and the objects attached to it. In getAllAttached() and getAttached(int) the
 * global context is at index 0 and the attached objects follow it.
 */
public interface IAttachedObjects<T> {

    /**
     * The attached objects without the global context.
     */
    List<T> get();

    List<T> getAllAttached();

    T getAttached(int attachedIdx);
}
