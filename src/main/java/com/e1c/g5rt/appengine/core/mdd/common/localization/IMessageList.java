package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

/**
 * Messages of this package; the texts are built from the method names.
 */
@Localizable
public interface IMessageList
{
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@DefaultString("Language not supported by platform: {0}")
	String language_not_supported_by_platform(Object arg0);
}
