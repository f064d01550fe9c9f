package com.e1c.g5rt.lsp.commons.server.concurrent;

import java.util.function.Consumer;

import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.xbase.lib.Functions;

/**
 * Раннер для запросов с возможностью отмены операции (на чтение)
 * 
 * @param <V>
 *            тип возвращаемого значения
 * 
 * @see AbstractRunnableRequest
 */
public final class RunnableReadRequest<V> extends AbstractRunnableRequest<V> {

	private final Functions.Function1<? super CancelIndicator, ? extends V> cancellable;

	/**
	 * @param requestType
	 *            тип запроса
	 * @param readOperation
	 *            функция, которую нужно выполнить
	 * @param finalFunction
	 *            функция, которую нужно выполнить в конце запроса
	 */
	public RunnableReadRequest(RequestType requestType, Functions.Function1<? super CancelIndicator, ? extends V> readOperation,
			Consumer<AbstractRunnableRequest> finalFunction) {
		super(requestType, finalFunction);

		this.cancellable = readOperation;
	}

	@Override
	public void run() {
		// A read cancelled before it starts never calls the operation, and its future is cancelled
		// instead.
		if (this.isCancelled) {
			processFutureCancellation();
			return;
		}

		// NullImpl never reports cancellation, so once a read starts, it cannot be stopped.
		V result = this.cancellable.apply(CancelIndicator.NullImpl);
		this.getFuture().complete(result);
	}
}
