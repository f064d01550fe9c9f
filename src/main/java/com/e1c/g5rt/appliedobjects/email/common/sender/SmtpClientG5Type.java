/*
 * Describes the SMTP client as one shared singleton-kind type named in the standard email
 * namespace, overriding only its qualified names and its unique id string.
 */
package com.e1c.g5rt.appliedobjects.email.common.sender;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * "Клиент Smtp" (SmtpClientG5Type).
 */
public final class SmtpClientG5Type extends G5SingletonType {
	
	private static final QNames TYPE_NAME = QNames.create(
			EmailAddressG5Type.STD_EMAIL, "SmtpClient", "КлиентSmtp");

	public static final SmtpClientG5Type INSTANCE = new SmtpClientG5Type();
	
	// Singleton.
    private SmtpClientG5Type() { /* NOP */ }
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
	public String getUniqueId() {
		return "Std::SmtpClient";	
	}

}
