package com.e1c.g5rt.lsp.commons.server.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import org.eclipse.xtext.ide.server.concurrent.Cancellable;

/**
 * Раннер для запросов с возможностью отмены операции
 * 
 * @param <V>
 *            тип возвращаемого значения
 * 
 * @see Runnable
 */
public abstract class AbstractRunnableRequest<V> implements Runnable, Cancellable {

	/**
	 * cancel() sets this flag, and subclasses check it in run().
	 */
	protected boolean isCancelled = false;
	
	private final CompletableFuture<V> future;
	private final RequestType requestType;

	/**
	 * @param requestType
	 *            тип запроса
	 * @param afterCompleted
	 *            функция, которая будет выполнена после завершения
	 */
	public AbstractRunnableRequest(RequestType requestType, Consumer<AbstractRunnableRequest> afterCompleted) {
		this.requestType = requestType;
		// The future points back to this request, so cancelling the future also marks the request
		// as cancelled.
		this.future = new RunnableRequestFuture<>(this);
		// This action runs whenever the future completes, whether normally, by cancellation or with
		// a failure.
		this.future.whenCompleteAsync((result, error) -> afterCompleted.accept(this));
	}

	/**
	 * @return фьючерс, содержащий результат операции
	 */
	public CompletableFuture<V> getFuture() {
		return this.future;
	}

	@Override
	public void cancel() {
		this.isCancelled = true;
	}

	public RequestType getRequestType() {
		return this.requestType;
	}
	
	protected void processFutureCancellation() {
		if (this.isCancelled) {
			// The future's cancel calls cancel() again, which only sets the flag once more.
			this.future.cancel(false);
		}
	}	
}
