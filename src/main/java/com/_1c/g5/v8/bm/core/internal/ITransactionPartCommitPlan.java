/*
 * Commit plan of one transaction part; isEmpty tells whether it holds anything.
 */
package com._1c.g5.v8.bm.core.internal;

public interface ITransactionPartCommitPlan {

	boolean isEmpty();

}
