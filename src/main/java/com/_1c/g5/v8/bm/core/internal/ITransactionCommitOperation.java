package com._1c.g5.v8.bm.core.internal;

/**
 * Marker type with no methods. Executors and serializers handle the concrete operations.
 */
public interface ITransactionCommitOperation {
// No definitions here 
}
