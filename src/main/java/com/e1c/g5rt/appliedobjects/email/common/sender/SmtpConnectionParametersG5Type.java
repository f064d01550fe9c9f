/*
 * Describes SMTP connection parameters as one shared simple type named in the standard email
 * namespace, declaring the general email connection parameters type as its base.
 */
package com.e1c.g5rt.appliedobjects.email.common.sender;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailConnectionParametersG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * "Параметры подключения Smtp" (SmtpConnectionParametersG5Type).
 */
public final class SmtpConnectionParametersG5Type extends G5SimpleType {
	
	private static final QNames TYPE_NAME = QNames.create(
			EmailAddressG5Type.STD_EMAIL, "SmtpConnectionParameters", "ПараметрыПодключенияSmtp");

	public static final SmtpConnectionParametersG5Type INSTANCE = new SmtpConnectionParametersG5Type();
	
	// Singleton.
    private SmtpConnectionParametersG5Type() { /* NOP */ }
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
	@Override
	public String getUniqueId() {
		return "Std::SmtpConnectionParameters";	
	}
	
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// The base set comes from the general connection parameters type, which is also registered
		// on its own in the compile-time environment map.
		return EmailConnectionParametersG5Type.INSTANCE.asTypeSet();
	}

}
