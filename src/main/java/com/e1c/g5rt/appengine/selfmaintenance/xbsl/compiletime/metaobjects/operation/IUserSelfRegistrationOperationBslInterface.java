/*
 * Declares the signatures an XBSL user self-registration operation binds to: two start overloads,
 * confirmation code sending and resending, and finish; each takes the operation as _this and
 * returns TStatus.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * БСЛ реализация интерфейса для операции самостоятельной регистрации пользователя в XBSL.
 */
public interface IUserSelfRegistrationOperationBslInterface<TOperation, TStatus, TOperationConfirmationMethod, TAuthenticationProvider> {

	/**
	 * Credential-based overload: login, password, confirmation method and contact value, plus
	 * untyped customData and the calling BSL process.
	 */
	TStatus start(TOperation _this, String login, String password, TOperationConfirmationMethod operationConfirmationMethod, String contactValue, Object customData, IBslProcess bslProcess);

	/**
	 * Overload that takes an authentication provider instead of credentials.
	 */
	TStatus start(TOperation _this, TAuthenticationProvider authenticationProvider, Object customData, IBslProcess bslProcess);

	TStatus sendConfirmation(TOperation _this, String code);

	TStatus resendConfirmationCode(TOperation _this);

	/**
	 * Завершить регистрацию
	 */
	TStatus finish(TOperation _this, String code, IBslProcess bslProcess);

}
