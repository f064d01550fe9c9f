/*
 * Message templates for form and required-property validation, with Russian text. Each method is
 * backed by the template in its RuString annotation, and the numbered placeholders take the method
 * parameters in order. LocalizableFactory.create turns the interface into the shared Messages
 * instance.
 */
package com.e1c.g5rt.appengine.core.ui.designtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
	/**
	 * Shared instance for call sites, as in Messages.unknown_form_name__0(name).
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Не заданы значения свойств: {0}")
	String no_required_properties_values(String properties);

	@RuString("Неизвестное имя формы \"{0}\"")
	String unknown_form_name__0(String formName);

	@RuString("Форма \"{0}\" не видна из-за модификатора видимости {1}")
	String invisible_form__0__by_scope__1(String formName, String scope);

	/**
	 * The candidate namespaces arrive already joined into one string for slot {1}.
	 */
	@RuString("Неоднозначное имя формы \"{0}\", возможные подсистемы: {1}")
	String ambiguous_form_name__0__possible_ns__1(String formName, String namespaces);

	/**
	 * The three slots are the form, the element it is being attached to, and the element it
	 * already belongs to.
	 */
	@RuString("Форма \"{0}\" не может быть использована как форма элемента \"{1}\", т.к. является формой элемента \"{2}\"")
	String form_for_other_entity(String formName, String elementName, String elementFormOf);

	@RuString("Форма \"{0}\" не является объектом проекта \"Форма\"")
	String it_is_not_form(String formName);

	@RuString("Форма \"{0}\" не является формой элемента")
	String it_is_not_object_form(String formName);

	@RuString("Форма \"{0}\" не является формой списка")
	String it_is_not_list_form(String formName);

	@RuString("Форма \"{0}\" не является формой отчета")
	String it_is_not_report_form(String formName);
}
