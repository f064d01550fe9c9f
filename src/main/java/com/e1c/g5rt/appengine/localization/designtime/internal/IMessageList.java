/*
 * Declares the user-facing diagnostic texts for localized-string checks. These cover empty or
 * nameless ids, missing or ambiguous localized-string objects, visibility and import problems,
 * language and template mismatches, and duplicate names. Each method returns its text for the
 * arguments it is given. LocalizableFactory builds the implementation from this interface, and
 * callers reach it through the shared Messages constant.
 */
package com.e1c.g5rt.appengine.localization.designtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Messages to be show to user
 */
@Localizable
public interface IMessageList
{
    /**
     * Single shared implementation, built once when the interface is initialized. Each method's
     * RuString text supplies the Russian wording, and the numbered placeholders match the
     * parameters in declaration order, so {0} takes the first argument.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

   @RuString("Указан пустой идентификатор локализованной строки.")
   String empty_localized_string_id();

   @RuString("Идентификатор локализованной строки \"{0}\" не содержит имени строки.")
   String localized_string_not_contain_name(String id);

   @RuString("Невозможно найти локализованную строку с именем \"{0}\" в \"{1}\".")
   String localized_string_is_not_exists(String name, String location);

   @RuString("Подсистема \"{0}\" не указана в качестве используемой в описании подсистемы \"{1}\".")
   String subsystem__0__is_not_using(String subsystem, String owner);

   @RuString("Невозможно найти объект локализованных строк \"{0}\".")
   String localized_strings_are_not_exists(String localizedStrings);

   /**
    * The namespaces argument is one preformatted string, not a collection, so the caller joins the
    * candidate namespaces before passing them.
    */
   @RuString("Неоднозначная ссылка на Локализованные строки \"{0}\". Возможные пространства имен: {1}")
   String localized_strings_ambiguous(String localizedStrings, String namespaces);

   @RuString("Локализованные строки \"{0}\" недоступны из-за модификатора видимости.")
   String localized_strings_are_not_available_from_this_scope(String localizedStrings);

   /**
    * Variant of the message above that also names the blocking modifier, for when that modifier is
    * known.
    */
   @RuString("Локализованные строки \"{0}\" недоступны из-за модификатора видимости \"{1}\".")
   String localized_strings_are_not_available_from_this_scope__1(String localizedStrings, String modifier);

   /**
    * Takes the namespace list as a single string, unlike the next message, which names exactly one
    * namespace.
    */
   @RuString("Пространство имен из списка \"{0}\" с локализованными строками \"{1}\" не импортировано.")
   String localized_strings_with_namespaces_are_not_imported(String list, String localizedStrings);

   @RuString("Пространство имен \"{0}\" с локализованными строками \"{1}\" не импортировано.")
   String localized_strings_are_not_imported(String namespace, String localizedStrings);

   @RuString("Язык с кодом \"{0}\" указан как язык по умолчанию для проекта, поэтому он должен быть использован в элементе проекта.")
   String language_0_set_as_default_language(String language);

   /**
    * Reports that the template string has a different number of parameters in the localization
    * than in the project element named by the second argument.
    */
   @RuString("Количество параметров шаблонной локализованной строки \"{0}\" из локализации и из элемента проекта \"{1}\" не совпадает.")
   String resource_template_0_param_number_differ_from_main(String name, String element);

   @RuString("Недопустимо располагать локализацию вне каталога языка.")
   String invalid_localization_path();

   @RuString("Локализация проекта на язык \"{0}\" не поддерживается.")
   String unknown_language_0(String language);

   @RuString("Некорректный синтаксис шаблонной строки с именем \"{0}\".")
   String invalid_template_syntax_for_0(String name);

   @RuString("Строка с именем \"{0}\" из локализации не найдена в элементе проекта.")
   String string_0_in_localized_resources_not_found_in_main(String name);

   @RuString("Пустое значение для строки \"{0}\".")
   String value_for_str_0_is_not_valid(String str);

   @RuString("Невозможно найти соответствующий элемент проекта локализованных строк.")
   String localized_strings_element_not_found();

   @RuString("Имя \"{0}\" не уникально.")
   String name_0_is_not_unique(String name);
}
