/*
 * Localized message texts declared as annotated methods, served through an instance created by
 * LocalizableFactory.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Messages of the localization package.
 */
@Localizable
public interface IMessageList
{
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	/**
	 * The language argument fills {0}.
	 */
	@RuString("Язык \"{0}\" не поддерживается платформой")
	String language_not_supported_by_platform(String language);
}
