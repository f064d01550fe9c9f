/*
 * Applied exception raised by user management. It is built only through three factory methods,
 * each pairing a reason code with its localized message. Callers branch on getReason, while the
 * runtime sees the exception as the user-management exception type.
 */
package com.e1c.g5rt.appengine.users.common;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

/**
 * Исключение, возникающее при управлении пользователями.
 *
 */
public final class UserManagementG5Exception extends G5AppliedException {

	/**
	 * Код ошибки.
	 */
	public enum Reason {
		/**
		 * Пользователь не найден.
		 */
		USER_NOT_FOUND,

		/**
		 * Попытка пользователя отключить самого себя.
		 */
		USER_TRY_TO_DISCONNECT_HIMSELF,

		/**
		 * Пользователь уже подключен к приложению.
		 */
		USER_ALREADY_CONNECTED,
	}

	private final Reason reason;

	/**
	 * Private so that each reason always arrives with its matching message from a factory method.
	 */
	private UserManagementG5Exception(Reason reason, String message) {
		super(message);
		this.reason = reason;
	}

	public static UserManagementG5Exception notFound() {
		return new UserManagementG5Exception(Reason.USER_NOT_FOUND, IMessageList.Messages.user_not_found());
	}

	public static UserManagementG5Exception cannotDisconnect() {
		return new UserManagementG5Exception(Reason.USER_TRY_TO_DISCONNECT_HIMSELF,
				IMessageList.Messages.cannot_disconnect_current_user());
	}

	public static UserManagementG5Exception alreadyConnected() {
		return new UserManagementG5Exception(Reason.USER_ALREADY_CONNECTED,
				IMessageList.Messages.user_already_connected());
	}

	public Reason getReason() {
		return reason;
	}

	/**
	 * Links every instance to the shared type object, so scripts see it as a user-management
	 * exception.
	 */
	@Override
	public IG5Type getG5Type() {
		return UserManagementExceptionG5Type.INSTANCE;
	}

}
