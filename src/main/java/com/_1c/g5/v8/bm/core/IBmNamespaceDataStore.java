/*
 * Names a store and tells whether it is read-only or external.
 */
package com._1c.g5.v8.bm.core;

/**
 * A data store of a namespace.
 */
public interface IBmNamespaceDataStore
{
    String getName();

    boolean isReadOnly();

    boolean isExternal();
}
