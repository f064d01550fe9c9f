package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

/**
 * БСЛ реализация интерфейса для операции подтверждения контакта в XBSL.
 */
public interface IContactConfirmationOperationBslInterface<TOperation, TStatus> {

	/**
	 * Начать операцию подтверждения контакта.
	 */
	TStatus start(TOperation _this, Object contact, Object confirmationMethod);

	/**
	 * Повторно отправить код подтверждения операции.
	 */
	TStatus resendConfirmationCode(TOperation _this);

	/**
	 * Confirm the contact with the confirmation code and return the operation status.
	 */
	TStatus confirm(TOperation _this, String code);

}
