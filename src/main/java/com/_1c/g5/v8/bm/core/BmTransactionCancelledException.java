package com._1c.g5.v8.bm.core;

/**
 * Exception thrown to cancel current transaction commit.
 *
 */
public class BmTransactionCancelledException
	extends RuntimeException
{
}
