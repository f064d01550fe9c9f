/*
 * Localized error texts for access descriptor checks, each with its Russian default given in
 * RuString and filled in with the privilege and type presentations passed as arguments.
 */
package com.e1c.g5rt.appengine.accesscontrol.api.xbsl;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
@SuppressWarnings("java:S100")
interface IMessageList {

	/**
	 * Single shared instance made by LocalizableFactory; callers import it statically and call its
	 * methods instead of implementing the interface.
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Ожидался массив разрешений доступа")
	String error_expected_array_of_access_descriptors();

	@RuString("Право ''{0}'' в разрешении доступа не применимо к типу ''{1}''")
	String privilege__0__in_access_descriptor_does_not_fit__1(String privilege, String type);

	@RuString("Право ''{0}'' не указано как вычислимое в описании элемента проекта ''{1}''")
	String privilege__0__is_not_set_as_computed_in_project_element__1(String privilege, String type);

	@RuString("Ожидалось соответствие значений типа ''{0}'' значениям типа массив разрешений доступа")
	String error_expected_mapping__0__to_array_of_access_descriptors(String type);

	@RuString("Право ''{0}'' не является наследником ''{1}''")
	String privilege__0__is_not_inheritor_of__1(String privilege, String type);
}
