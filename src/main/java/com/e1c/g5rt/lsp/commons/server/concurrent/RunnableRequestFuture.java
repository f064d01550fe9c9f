package com.e1c.g5rt.lsp.commons.server.concurrent;

import java.util.concurrent.CompletableFuture;

/**
 * Связь запросов и их результатов
 * 
 * @param <V>
 *            тип возвращаемого значения
 * 
 * @see AbstractRunnableRequest
 * 
 */
public final class RunnableRequestFuture<V> extends CompletableFuture<V> {

	private final AbstractRunnableRequest<V> myAbstractRequest;

	/**
	 * @param request
	 *            запрос, связанный с результатом
	 */
	public RunnableRequestFuture(AbstractRunnableRequest<V> request) {
		super();

		this.myAbstractRequest = request;
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		// The request is flagged even when the future was already complete, so run() skips its
		// work if it has not started yet.
		boolean cancelResult = super.cancel(mayInterruptIfRunning);
		this.myAbstractRequest.cancel();
		return cancelResult;
	}
}
