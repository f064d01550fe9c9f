package com.e1c.g5rt.appengine.core.entity.runtime;

/**
 * Исключение при операциях с {@link DataSelection}.
 */
public final class DataSelectionException extends RuntimeException {

	/** См. {@link RuntimeException#RuntimeException(String, Throwable)}. */
	public DataSelectionException(String message, Throwable cause) {
		// The message is passed through the data_selection template, so getMessage() is not the
		// raw text passed in.
		super(IMessageList.Messages.data_selection(message), cause);
	}

	/** См. {@link RuntimeException#RuntimeException(String)}. */
	public DataSelectionException(String message) {
		super(IMessageList.Messages.data_selection(message));
	}
}
