package com._1c.g5.v8.bm.core.internal;

/**
 * Marker type with no methods of its own.
 */
public interface ITransactionRecordPart {
// No definitions here
}
