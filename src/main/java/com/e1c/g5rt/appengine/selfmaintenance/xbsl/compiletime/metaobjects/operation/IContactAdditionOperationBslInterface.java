package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

/**
 * БСЛ реализация интерфейса для операции добавления контакта в XBSL.
 */
public interface IContactAdditionOperationBslInterface<TOperation, TStatus> {

	/**
	 * Начать операцию присоединения контакта к пользователю.
	 */
	TStatus start(TOperation _this, Object contact, String comment);

	/**
	 * Повторно отправить код подтверждения операции присоединения контакта.
	 */
	TStatus resendConfirmationCode(TOperation _this);

	/**
	 * Confirm contact addition with the confirmation code and return the operation status.
	 */
	TStatus confirm(TOperation _this, String code);

}
