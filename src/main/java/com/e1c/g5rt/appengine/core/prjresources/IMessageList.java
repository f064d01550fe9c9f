/*
 * Localizable message catalogue. Messages is the instance created by LocalizableFactory, and each
 * method fills its Russian template with its arguments in the {0} and {1} placeholders.
 * G5ResourcesPackage and ResourceLinkResolveResult build their error text through it.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Недопустимый формат ссылки на ресурс: ''{0}''")
	String wrong_format__0(String link);

	@RuString("Неизвестный ресурс: ''{0}''")
	String wrong_resource_link(String link);

	@RuString("Ресурс \"{0}\" не найден")
	String resource__0__not_found(String path);

	@RuString("Ресурсы по пути \"{0}\" не найдены")
	String resources_with_path__0__are_not_found(String path);

	@RuString("Неоднозначный ресурс ''{0}'', возможные пространства имен: {1}")
	String ambiguous_resource_link__0__possible_ns__1(String link, String possibleNamespaces);
}
