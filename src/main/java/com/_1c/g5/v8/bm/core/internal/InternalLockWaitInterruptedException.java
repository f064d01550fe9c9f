/*
 * Checked exception without state for an interrupted lock wait; ITransactionService builds the
 * public BmLockWaitInterruptedException from it.
 */
package com._1c.g5.v8.bm.core.internal;

public class InternalLockWaitInterruptedException extends Exception {
}
