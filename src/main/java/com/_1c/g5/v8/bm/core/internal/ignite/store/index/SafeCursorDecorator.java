package com._1c.g5.v8.bm.core.internal.ignite.store.index;

import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreOperationOrchestrator;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.util.lang.GridCursor;

/**
 * Wraps each cursor call into an operation of the store operation orchestrator.
 *
 * @param <T> cached object type
 */
public class SafeCursorDecorator<T>
	implements GridCursor<T>
{
	private final GridCursor<T> delegate;
	private final StoreOperationOrchestrator orchestrator;

	/**
	 * Creates new instance.
	 *
	 * @param delegate actual cursor
	 * @param orchestrator operation orchestrator
	 */
	public SafeCursorDecorator(GridCursor<T> delegate, StoreOperationOrchestrator orchestrator)
	{
		this.delegate = delegate;
		this.orchestrator = orchestrator;
	}

	@Override
	public boolean next()
		throws IgniteCheckedException
	{
		// beginOperation sits outside the try, so endOperation runs only after a successful begin.
		// It stays paired even when the delegate throws.
		orchestrator.beginOperation();
		try
		{
			return delegate.next();
		}
		finally
		{
			orchestrator.endOperation();
		}
	}

	@Override
	public T get()
		throws IgniteCheckedException
	{
		// Reading the current row is also bracketed as a store operation, the same as advancing.
		orchestrator.beginOperation();
		try
		{
			return delegate.get();
		}
		finally
		{
			orchestrator.endOperation();
		}
	}
}
