package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.g5rt.appengine.core.variant.shared.application.IAppengineResponse;

/**
 * Реализация обёртки для результата выполнения запроса.
 */
public final class AppengineResponse<T> implements IAppengineResponse<T> {

	private final IRuntimeRequest runtimeRequest;
	private final T result;

	public AppengineResponse(IRuntimeRequest runtimeRequest, T result) {
		this.runtimeRequest = runtimeRequest;
		this.result = result;
	}

	/**
	 * Завершает работу с запросом. Закрывает контекст запроса.
	 */
	@Override
	public void close() throws Exception {
		// The response owns the request it wraps: closing the response closes that request, so
		// close it once after reading the result.
		runtimeRequest.close();
	}

	@Override
	public T getResult() {
		return result;
	}
}
