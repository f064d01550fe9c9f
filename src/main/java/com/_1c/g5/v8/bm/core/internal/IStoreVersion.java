package com._1c.g5.v8.bm.core.internal;

/**
 * Opaque handle to one version of a store. It declares no methods of its own.
 */
public interface IStoreVersion {
// No definitions here
}
