package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Generic over the data object and byte types. The constructor takes key bytes and a password
 * alongside the application ID.
 */
public interface IApnsAuthenticationDataBslInterface<TAuthenticationData, TBytes> {

	
	/**
	* Создает данные для подключения приложения к APNS с помощью ключа.
	*/
	TAuthenticationData constructor(String ApplicationId, TBytes Data, String Password,
		IBslProcess bslProcess);

	
	/**
	* Созданный средствами APNS ключ.
	*/
	TBytes getCertificate(TAuthenticationData self);

	
	/**
	* Пароль сертификата.
	*/
	String getCertificatePassword(TAuthenticationData self);

}
