package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

/**
 * БСЛ реализация интерфейса для операции смены пароля в XBSL.
 */
public interface IPasswordChangeOperationBslInterface<TOperation, TStatus /* extends ConfirmingSelfServiceOperationStatusG5Type */> {

	/**
	 * Начать операцию смены пароля аутентифицированного пользователя
	 */
	TStatus start(TOperation _this, String oldPassword, String newPassword);

	/**
	 * Resend the confirmation code for the password change operation.
	 */
	TStatus resendConfirmationCode(TOperation _this);

	/**
	 * Confirm the password change with the confirmation code.
	 */
	TStatus confirm(TOperation _this, String code);

}
