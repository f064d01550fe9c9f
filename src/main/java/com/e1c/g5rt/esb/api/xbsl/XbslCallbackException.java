/*
 * Reports a failed xBSL handler call as an unchecked exception carrying a Reason; the delivery
 * layer sees every such failure as a handler error.
 */
package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.g5rt.esb.api.ArgumentChecker;
import com.e1c.g5rt.esb.api.EsbDeliveryErrorReason;
import com.e1c.g5rt.esb.api.IReasonableDeliveryError;

/**
 * Исключение, выбрасываемое функциональностью xBSL-обработчиков.
 */
public final class XbslCallbackException extends RuntimeException implements IReasonableDeliveryError {
	private final Reason reason;
	/**
	 * Kept here because getMessage is overridden; the first constructor never passes the text to
	 * the superclass.
	 */
	private final String message;

	/**
	 * Создание исключения с сообщением и причиной.
	 */
	public XbslCallbackException(final String message, final Reason reason) {
		ArgumentChecker.checkNotNullNotEmpty(message, "message");
		ArgumentChecker.checkNotNull(reason, "reason");

		this.message = message;
		this.reason = reason;
	}

	/**
	 * Создание исключения с причиной.
	 */
	public XbslCallbackException(final Exception cause) {
		super(cause);
		ArgumentChecker.checkNotNull(cause, "cause");
		// Wrapped exceptions reuse the cause's text and are always classed as RUNTIME_ERROR.
		this.message = cause.getMessage();
		this.reason = Reason.RUNTIME_ERROR;
	}

	@Override
	public String getMessage() {
		return message;
	}

	/**
	 * Package-private, so only this package can branch on the Reason.
	 */
	Reason getReason() {
		return reason;
	}

	@Override
	public EsbDeliveryErrorReason getDeliveryErrorReason() {
		// Same for every Reason, so UNKNOWN_PROCESS and WRONG_RETURN give one delivery error.
		return EsbDeliveryErrorReason.HANDLER_ERROR;
	}

	public enum Reason {
		/**
		 * Неизвестный процесс.
		 */
		UNKNOWN_PROCESS,
		/**
		 * Неправильный модуль.
		 */
		WRONG_MODULE,
		/**
		 * Неправильный метод.
		 */
		WRONG_METHOD,
		/**
		 * Ошибка во время выполнения.
		 */
		RUNTIME_ERROR,
		/**
		 * Неправильное возвращаемое значение.
		 */
		WRONG_RETURN;
	}
}
