package com.e1c.g5rt.appengine.dataschema.designtime.model.v8conf;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Localized list of messages for the {@link com.e1c.g5rt.appengine.dataschema.designtime.model.v8conf} package.
 */
@Localizable
interface IMessageList {

	/** Messages for the context of the current package. */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	/**
	 * Name of the element must contain kind of the 1C:Enterprise configuration object.
	 */
	@RuString("Имя элемента должно содержать вид объекта конфигурации 1С:Предприятия")
	String element_name_must_contain_configuration_object_kind();

	/**
	 * Unknown kind of the 1C:Enterprise configuration object "{0}".
	 */
	@RuString("Неизвестный вид объекта конфигурации 1С:Предприятия \"{0}\"")
	String unknown_configuration_object_kind(String kindName);

}
