/*
 * Declares localizable user messages, each annotated with its Russian text. Messages is the shared
 * instance that LocalizableFactory builds from this interface.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
	
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Требуются права администратора") String admin_privileges_required();
}
