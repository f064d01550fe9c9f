package com.e1c.g5rt.appengine.core.runtime.api;

/**
 * Исключение, выбрасываемое при ошибках во время шифрования/расшифровки данных
 */
public class DataEncoderException extends RuntimeException {
	/**
	 * Extends RuntimeException, so methods that throw it need no throws clause.
	 */
	public DataEncoderException(String message) {
		super(message);
	}

	public DataEncoderException(String message, Throwable e) {
		super(message, e);
	}
}
