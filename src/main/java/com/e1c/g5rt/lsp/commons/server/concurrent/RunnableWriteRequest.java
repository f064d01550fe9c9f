package com.e1c.g5rt.lsp.commons.server.concurrent;

import java.util.function.Consumer;

import org.apache.log4j.Logger;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.xbase.lib.Functions;

/**
 * Раннер для запросов с возможностью отмены операции (на запись)
 * 
 * @param <U>
 *            тип возвращаемого значения среднего (первого) шага
 * @param <V>
 *            тип возвращаемого значения
 * 
 * @see AbstractRunnableRequest
 */
public final class RunnableWriteRequest<U, V> extends AbstractRunnableRequest {

	private static final Logger LOGGER = Logger.getLogger(RunnableWriteRequest.class);

	private final Functions.Function0<? extends U> nonCancellable;
	private final Functions.Function2<? super CancelIndicator, ? super U, ? extends V> cancellable;
	private final Consumer<AbstractRunnableRequest> finalFunction;

	/**
	 * @param requestType      
	 *            тип запроса
	 * @param nonCancellable   
	 *            первый шаг операции, после которого операция будет 
	 *            считаться невозможной к отмене
	 * @param cancellable
	 *            второй шаг операции
	 * @param finalFunction
	 *            функция, которую нужно выполнить в конце запроса
	 */
	public RunnableWriteRequest(RequestType requestType,
			Functions.Function0<? extends U> nonCancellable,
			Functions.Function2<? super CancelIndicator, ? super U, ? extends V> cancellable,
			Consumer<AbstractRunnableRequest> finalFunction) {
		super(requestType, finalFunction);

		this.nonCancellable = nonCancellable;
		this.cancellable = cancellable;
		this.finalFunction = finalFunction;
	}

	@Override
	@SuppressWarnings("nls")
	public void run() {
		try {
			// The first step always runs, even if cancel() was called earlier. The flag is checked
			// only after this step.
			final U nonCancellableResult = this.nonCancellable.apply();
			if (this.isCancelled) {
				processFutureCancellation();
				return;
			}

			// With NullImpl, the second step cannot be interrupted once it starts.
			final V result = this.cancellable.apply(CancelIndicator.NullImpl, nonCancellableResult);
			this.getFuture().complete(result);

		} catch (final Throwable e) {
			// Any failure is logged and then turned into cancellation, so waiters see
			// CancellationException instead of the original error.
			LOGGER.error(e.getMessage(), e);
			this.cancel();
		} finally {
			// This runs on every path. If the future has already completed, a later cancel flag
			// does not change its result.
			processFutureCancellation();
		}
	}
}
