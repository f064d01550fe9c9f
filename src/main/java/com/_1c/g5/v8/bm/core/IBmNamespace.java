/*
 * Exposes a namespace's name, whether it is active, its engine view and its data stores: getStore,
 * the primary store and the secondary stores.
 */
package com._1c.g5.v8.bm.core;

import java.util.Collection;

/**
 * A named space of objects with a primary data store and optional secondary ones.
 */
public interface IBmNamespace
{
    String getName();

    boolean isActive();

    IBmEngine asEngine();

    IBmNamespaceDataStore getStore();

    IBmNamespaceDataStore getPrimaryStore();

    Collection<IBmNamespaceDataStore> getSecondaryStores();
}
