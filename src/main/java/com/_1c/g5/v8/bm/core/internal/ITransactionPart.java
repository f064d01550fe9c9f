package com._1c.g5.v8.bm.core.internal;

/**
 * Opaque per-participant state of one transaction. It declares no methods.
 */
public interface ITransactionPart {
// No definitions here
}
