package com.e1c.g5rt.appengine.core.runtime;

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

	@DefaultString("Internal error")
	String internal_error();
}
