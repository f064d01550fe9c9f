/*
 * Exposes only dispose. undo and redo of transactions take this record.
 */
package com._1c.g5.v8.bm.core;

/**
 * Record of a committed transaction, used to undo or redo it.
 */
public interface IBmTransactionRecord
{
    void dispose();
}
