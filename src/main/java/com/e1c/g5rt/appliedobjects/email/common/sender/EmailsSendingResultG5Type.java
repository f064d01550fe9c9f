/*
 * Describes the email sending result as one shared simple type named in the standard email
 * namespace, overriding only its qualified names and its unique id.
 */
package com.e1c.g5rt.appliedobjects.email.common.sender;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * "Результат отправки писем" (EmailsSendingResultG5Type).
 */
public final class EmailsSendingResultG5Type extends G5SimpleType {
	
	private static final QNames TYPE_NAME = QNames.create(
			EmailAddressG5Type.STD_EMAIL, "EmailsSendingResult", "РезультатОтправкиПисем");

	public static final EmailsSendingResultG5Type INSTANCE = new EmailsSendingResultG5Type();
	
	// Singleton.
    private EmailsSendingResultG5Type() { /* NOP */ }
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
	public String getUniqueId() {
		// The id reads differently from the English qualified name; each is returned separately.
		return "Std::EmailMessageSendingResult";	
	}

}
