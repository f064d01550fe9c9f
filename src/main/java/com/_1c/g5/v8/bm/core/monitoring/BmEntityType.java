package com._1c.g5.v8.bm.core.monitoring;

/**
 * Types of entities for monitoring purposes.
 */
public enum BmEntityType {
    /**
     * Ordinary BM Resource.
     */
    RESOURCE,
    /**
     * BLOB Resource.
     */
    BLOB
}
