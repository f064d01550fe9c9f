/*
 * Localized message templates built by LocalizableFactory from this interface. Each method places
 * its argument into the {0} placeholder of the Russian text on its annotation.
 */
package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Messages of the cryptography runtime.
 */
@Localizable
public interface IMessageList
{
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Ошибка вычисления HMAC: {0}")
	String hmac_calculation_error(String reason);

	@RuString("Криптопровайдер {0} не найден")
	String crypto_provider_not_found(String name);
}
