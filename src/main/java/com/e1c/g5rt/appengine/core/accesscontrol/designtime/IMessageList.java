/*
 * Localized diagnostic messages reported when AccessControlInfo rejects descriptor entries;
 * Messages is the shared instance that LocalizableFactory creates from this interface.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.designtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);
	
	@RuString("Перечисление ''{0}'' не является ПравоНаЭлемент")
	String enum__0___not_privilege(String p0);

	@RuString("Ожидается не стандартное право")
	String non_std_privilege_expected();
}
