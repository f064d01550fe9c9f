/*
 * Describes the email sending exception as one shared simple type named in the standard email
 * namespace, whose only declared base is the general email exception type, taken as a set from
 * that type's instance.
 */
package com.e1c.g5rt.appliedobjects.email.common.sender;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailExceptionG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * "Исключение отправки почты" (EmailSendingExceptionG5Type).
 */
public final class EmailSendingExceptionG5Type extends G5SimpleType {
	
	private static final QNames TYPE_NAME = QNames.create(
			EmailAddressG5Type.STD_EMAIL, "EmailSendingException", "ИсключениеОтправкиПочты");

	public static final EmailSendingExceptionG5Type INSTANCE = new EmailSendingExceptionG5Type();
	
	// Singleton.
    private EmailSendingExceptionG5Type() { /* NOP */ }
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
	public String getUniqueId() {
		return "Std::EmailSendingException";	
	}
	
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// The set is built from the general email exception type's instance, making it the base
		// type this type reports.
		return EmailExceptionG5Type.INSTANCE.asTypeSet();
	}

}
